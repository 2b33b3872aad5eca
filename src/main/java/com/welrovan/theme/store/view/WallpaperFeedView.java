package com.welrovan.theme.store.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import unnamed.SpanSizeLookup;

/**
 * The theme store's feed of wallpapers: a 2-column grid of the items with a full-width footer row after
 * the last one.
 */
public class WallpaperFeedView extends FrameLayout {
    public final ArrayList wallpaperDataBeans = new ArrayList();
    public final RecyclerView recyclerView;

    public WallpaperFeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.recyclerView = new RecyclerView(context);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        layoutManager.setSpanSizeLookup(new SpanSizeLookup(this, 3));
        this.recyclerView.setLayoutManager(layoutManager);
        addView(this.recyclerView);
    }

    public ArrayList getWallpaperDataBeans() {
        return this.wallpaperDataBeans;
    }
}
