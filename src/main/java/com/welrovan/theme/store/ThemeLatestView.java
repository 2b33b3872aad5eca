package com.welrovan.theme.store;

import android.content.Context;

import com.welrovan.theme.store.view.WallpaperFeedView;

/**
 * The theme store's latest themes: the store configuration's "theme_latest" list in a grid.
 */
public class ThemeLatestView extends WallpaperFeedView {
    public ThemeLatestView(Context context) {
        super(context, null);
        this.listKey = "theme_latest";
    }
}
