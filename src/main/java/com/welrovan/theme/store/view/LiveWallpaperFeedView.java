package com.welrovan.theme.store.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import unnamed.SpanSizeLookup;

/**
 * The theme store's feed of live wallpapers: a 2-column grid of the items with a full-width footer row after
 * the last one.
 */
public class LiveWallpaperFeedView extends FrameLayout {
    public final ArrayList wallpapers = new ArrayList();
    public final RecyclerView recyclerView;
    /** The feed category shown; null shows every live wallpaper. */
    public String category;

    public LiveWallpaperFeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.recyclerView = new RecyclerView(context);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        layoutManager.setSpanSizeLookup(new SpanSizeLookup(this, 1));
        this.recyclerView.setLayoutManager(layoutManager);
        addView(this.recyclerView);
    }

    public ArrayList getWallpaperItems() {
        return this.wallpapers;
    }
}
