package com.welrovan.theme.store.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.liveeffectlib.wallpaper.WallpaperItem;

import com.model.x.launcher.R;

import unnamed.AppScope;
import unnamed.CoroutineUtil;
import unnamed.SpanSizeLookup;
import unnamed.ThemeLoadCoroutine;
import unnamed.TypedClickListener;
import unnamed.WallpaperAdapter;

import kotlinx.coroutines.Dispatchers;

/**
 * The theme store's feed of live wallpapers: a 2-column grid of the items with a full-width footer row after
 * the last one. Attached, it shows up to 20 of the cached feed's wallpapers (ThemeLoadCoroutine
 * kind 3), fetching the feed when none is cached; its loading view shows until some are there.
 */
public class LiveWallpaperFeedView extends FrameLayout {
    public final ArrayList wallpapers = new ArrayList();
    public final RecyclerView recyclerView;
    /** The feed category shown; null shows every live wallpaper. */
    public String category;
    private final Binding binding = new Binding();
    /** Opens the store on this feed's tab (TypedClickListener). */
    public final TextView moreButton;

    /** The feed's views that others reach. */
    public static final class Binding {
        public View loadingView;
    }

    public LiveWallpaperFeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.recyclerView = new RecyclerView(context);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        layoutManager.setSpanSizeLookup(new SpanSizeLookup(this, 1));
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setAdapter(new WallpaperAdapter(context, false, this.wallpapers));
        addView(this.recyclerView);
        this.binding.loadingView = new ProgressBar(context);
        addView(this.binding.loadingView, new LayoutParams(-2, -2, Gravity.CENTER));
        this.moreButton = new TextView(context);
        this.moreButton.setText(R.string.more);
        this.moreButton.setOnClickListener(new TypedClickListener(this, 9));
        addView(this.moreButton, new LayoutParams(-2, -2, android.view.Gravity.TOP | android.view.Gravity.END));
    }

    public Binding getBinding() {
        return this.binding;
    }

    public RecyclerView.Adapter getAdapter() {
        return this.recyclerView.getAdapter();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        CoroutineUtil.launch(AppScope.INSTANCE, Dispatchers.getMain(), null, new ThemeLoadCoroutine(this, null, 3), 2);
    }

    public ArrayList<WallpaperItem> getWallpaperItems() {
        return this.wallpapers;
    }
}
