package com.jallevia.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.jallevia.launcher.LauncherKKWidgetHostView;

/**
 * The base of the launcher's OS-style widgets (the compose widgets and their photo sections).
 */
public class OSBasicWidget extends LauncherKKWidgetHostView {
    public OSBasicWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
