package com.jallevia.launcher;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A folder opened out on the desktop: its shortcuts in a grid in place of the folder icon. A
 * long-press on one of them goes to the launcher as a long-press on the folder.
 */
public class FolderExpandLayout extends FrameLayout {
    final FolderIcon mFolderIcon;

    public FolderExpandLayout(final Activity activity, final FolderIcon folderIcon, final int columns) {
        super(activity);
        this.mFolderIcon = folderIcon;
        final RecyclerView grid = new RecyclerView(activity);
        grid.setLayoutManager(new GridLayoutManager(activity, columns));
        grid.setAdapter(new FolderExpandLayout$Adapter(this));
        addView(grid);
    }

    public static Activity getOwnerActivity(final FolderExpandLayout layout) {
        return (Activity) layout.getContext();
    }

    public static View getFolderView(final FolderExpandLayout layout) {
        return layout.mFolderIcon;
    }
}
