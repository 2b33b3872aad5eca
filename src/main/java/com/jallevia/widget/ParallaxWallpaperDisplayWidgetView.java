package com.jallevia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import java.util.ArrayList;

import unnamed.LiveWallpaperFetchTask;
import unnamed.MultiClickListener;
import unnamed.MultiTypeListAdapter;

/**
 * The picture strip inside the parallax wallpaper widget: a row of the live wallpapers'
 * thumbnails, four across, the last one with a "more" overlay. A tap beside the thumbnails stays with the widget.
 */
public class ParallaxWallpaperDisplayWidgetView extends FrameLayout {
    public final ArrayList wallpaperItems = new ArrayList();
    public final LayoutInflater inflater;
    public int itemWidth;
    public int itemHeight;
    public final RecyclerView wallpaperList;

    public ParallaxWallpaperDisplayWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.inflater = LayoutInflater.from(context);
        this.wallpaperList = new RecyclerView(context);
        this.wallpaperList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        this.wallpaperList.setAdapter(new MultiTypeListAdapter(this, 3));
        addView(this.wallpaperList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // A tap on the strip itself is the widget's own and opens nothing (MultiClickListener kind 15).
        setOnClickListener(new MultiClickListener(this, 15));
    }

    /**
     * Shown, it lists the live wallpapers of the feed as last downloaded (LiveWallpaperFetchTask),
     * and with none kept, those the feed's download brings.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.wallpaperItems.clear();
        try {
            LiveWallpaperFetchTask.parseWallpapers(new JSONObject(LiveWallpaperFetchTask.readCachedJson(getContext())), this.wallpaperItems, null);
        } catch (Exception e) {
            LiveWallpaperFetchTask fetch = new LiveWallpaperFetchTask(getContext());
            fetch.listener = (shown, all) -> {
                this.wallpaperItems.addAll(all);
                this.wallpaperList.getAdapter().notifyDataSetChanged();
            };
            fetch.execute();
        }
        this.wallpaperList.getAdapter().notifyDataSetChanged();
    }

    /** Four thumbnails fill the width, each as tall as the strip. */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.itemWidth = w / 4;
        this.itemHeight = h;
        this.wallpaperList.getAdapter().notifyDataSetChanged();
    }
}
