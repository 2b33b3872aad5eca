package com.jallevia.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A built-in widget drawn like a shortcut icon; a page tidy moves it as it moves icons.
 */
public class ShortcutStyleWidgetView extends FrameLayout {
    public ShortcutStyleWidgetView(final Context context) {
        super(context);
    }
}
