package com.jallevia.launcher.folder;

import android.view.View;
import android.widget.TextView;

/**
 * The views of the folder settings screen: the folder's title and the spinner shown while it loads.
 */
public final class FolderSuperConfigBinding {
    public TextView title;
    public View loading;
}
