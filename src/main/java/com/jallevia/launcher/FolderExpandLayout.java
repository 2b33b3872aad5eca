package com.jallevia.launcher;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jallevia.launcher.folder.FolderSuperLayout;

import unnamed.MultiClickListener;

/**
 * A folder opened out on the desktop: its shortcuts in a grid in place of the folder icon, over the
 * picture picked for it. A long-press on one of them goes to the launcher as a long-press on the
 * folder; a tap beside them opens the folder.
 */
public class FolderExpandLayout extends FrameLayout {
    final FolderIcon mFolderIcon;
    private final ImageView mBackground;

    public FolderExpandLayout(final Activity activity, final FolderIcon folderIcon, final int columns) {
        super(activity);
        this.mFolderIcon = folderIcon;
        this.mBackground = new ImageView(activity);
        this.mBackground.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(this.mBackground);
        final String url = Launcher.getPrefs(activity).getString("folder_expand_bg_" + folderIcon.mInfo.id, null);
        if (url != null) {
            loadBackground(url);
        }
        // A tap on the folder beside its shortcuts opens it (MultiClickListener kind 7).
        final FolderSuperLayout body = new FolderSuperLayout(activity, null);
        body.setOnClickListener(new MultiClickListener(body, 7));
        addView(body);
        final RecyclerView grid = new RecyclerView(activity);
        grid.setLayoutManager(new GridLayoutManager(activity, columns));
        grid.setAdapter(new FolderExpandLayout$Adapter(this));
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    void loadBackground(final String url) {
        Glide.with(getContext()).load(url).into(this.mBackground);
    }

    public static Activity getOwnerActivity(final FolderExpandLayout layout) {
        return (Activity) layout.getContext();
    }

    public static View getFolderView(final FolderExpandLayout layout) {
        return layout.mFolderIcon;
    }
}
