package com.android.customization.picker.data.config;

import java.util.List;

/**
 * A reset of the launcher's layout handed over by the theme picker: the widgets to place, the
 * gravity of each page's icons, and the time it was made (a config is applied once).
 */
public class LauncherResetConfig {
    private final List<WidgetConfig> widgets;
    private final LayoutGravity layoutGravity;
    private final long timestamp;

    public LauncherResetConfig(final List<WidgetConfig> widgets, final LayoutGravity layoutGravity, final boolean resetIcons, final int version, final long timestamp) {
        this.widgets = widgets;
        this.layoutGravity = layoutGravity;
        this.timestamp = timestamp;
    }

    public List<WidgetConfig> getWidgets() {
        return this.widgets;
    }

    public LayoutGravity getLayoutGravity() {
        return this.layoutGravity;
    }

    public long getTimestamp() {
        return this.timestamp;
    }
}
