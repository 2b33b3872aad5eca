/*
 * Shows the store configuration's "category" list through WallpaperFeedView and adds a top-liked
 * button in the top-start corner. At construction, the button's click handler gets a
 * WallpaperGroup over the topLiked list. Each refresh() empties that same list object and refills
 * it with one item per bean of the feed, so the object handed to the handler is kept while its
 * contents follow the latest data.
 */
package com.welrovan.theme.store;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.liveeffectlib.wallpaper.WallpaperItem;
import com.model.x.launcher.R;
import com.welrovan.theme.store.view.WallpaperFeedView;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.ItemClickHandler;
import unnamed.WallpaperAdapter;
import unnamed.WallpaperCategory;
import unnamed.WallpaperCategoryData;
import unnamed.WallpaperGroup;

/**
 * The wallpaper store's category wallpapers: the store configuration's "category" list in a grid.
 * Its "top liked" entry opens them as one list (ItemClickHandler's default kind, WallpaperCategory).
 */
public class WallpaperCategoryView extends WallpaperFeedView {
    public final ArrayList<WallpaperItem> topLiked = new ArrayList<>();
    public final TextView topLikedButton;

    public WallpaperCategoryView(Context context) {
        super(context, null);
        this.listKey = "category";
        this.topLikedButton = new TextView(context);
        this.topLikedButton.setText(R.string.wallpaper_tab_top_liked);
        // The context is cast to Activity, so this view must be built with an Activity context;
        // any other context throws ClassCastException here.
        this.topLikedButton.setOnClickListener(new ItemClickHandler(0, 3, new WallpaperCategory((Activity) context,
                new WallpaperCategoryData(Collections.singletonList(new WallpaperGroup(this.topLiked))))));
        addView(this.topLikedButton, new LayoutParams(-2, -2, Gravity.TOP | Gravity.START));
    }

    @Override
    public void refresh() {
        super.refresh();
        this.topLiked.clear();
        for (Object bean : getWallpaperDataBeans()) {
            this.topLiked.add(WallpaperAdapter.toItem(bean));
        }
    }
}
