package com.jallevia.launcher.folder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The large folder shown on the desktop; a tap on it opens the folder like a tap on its icon
 * (MultiClickListener kind 7 hands the Launcher this layout's parent).
 */
public class FolderSuperLayout extends FrameLayout {
    public FolderSuperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
