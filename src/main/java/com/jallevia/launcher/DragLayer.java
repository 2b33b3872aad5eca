package com.jallevia.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The root of the Launcher's screen: it holds the workspace, the hotseat and the overview panel,
 * and whatever opens over them (an open folder, the quick app search, the drawer).
 */
public class DragLayer extends FrameLayout {
    public DragLayer(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
