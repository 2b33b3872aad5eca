package com.jallevia.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The App Library page of the workspace; a tap on its empty area closes it.
 */
public class OSAppLibraryLayout extends FrameLayout {

    public OSAppLibraryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void handleClick(OSAppLibraryLayout layout) {
        layout.setVisibility(View.GONE);
    }
}
