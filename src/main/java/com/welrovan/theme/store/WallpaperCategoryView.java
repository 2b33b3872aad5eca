package com.welrovan.theme.store;

import android.content.Context;

import com.welrovan.theme.store.view.WallpaperFeedView;

/**
 * The wallpaper store's category wallpapers: the store configuration's "category" list in a grid.
 */
public class WallpaperCategoryView extends WallpaperFeedView {
    public WallpaperCategoryView(Context context) {
        super(context, null);
        this.listKey = "category";
    }
}
