package com.welrovan.theme.store;

import android.content.Context;

import com.welrovan.theme.store.view.WallpaperFeedView;

/**
 * The wallpaper store's latest wallpapers: the store configuration's "latest" list in a grid.
 */
public class WallpaperLatestView extends WallpaperFeedView {
    public WallpaperLatestView(Context context) {
        super(context, null);
        this.listKey = "latest";
    }
}
