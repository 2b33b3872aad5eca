package com.jallevia.launcher;

import com.jallevia.slidingmenu.lib.SlidingMenu;

/**
 * A screen that shows launcher items: it hands out its drag layer, device profile, drag
 * controller, workspace and sliding menu, or null where it has none.
 */
public interface ActivityContext {
    DragLayer getDragLayer();

    DeviceProfile getDeviceProfile();

    DragController getDragController();

    Workspace getWorkspace();

    SlidingMenu getSlidingMenu();
}
