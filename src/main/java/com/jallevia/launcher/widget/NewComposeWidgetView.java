package com.jallevia.launcher.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.jallevia.launcher.LauncherKKWidgetHostView;

/**
 * The newer compose widget (8033).
 */
public class NewComposeWidgetView extends LauncherKKWidgetHostView {
    public NewComposeWidgetView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
