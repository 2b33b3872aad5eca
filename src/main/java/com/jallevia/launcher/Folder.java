package com.jallevia.launcher;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * An open folder over the desktop: its name, which the user can edit, above the grid of its
 * shortcuts.
 */
public class Folder extends LinearLayout {
    public final FolderInfo mInfo;
    public final FolderEditText mFolderName;
    /** Set for the folders of the OS14-style app library. */
    public boolean isOSAppLibraryFolder;

    public Folder(final Context context, final FolderInfo info) {
        super(context);
        setOrientation(VERTICAL);
        this.mInfo = info;
        this.mFolderName = new FolderEditText(context);
        this.mFolderName.setText(info.title);
        addView(this.mFolderName);
    }
}
