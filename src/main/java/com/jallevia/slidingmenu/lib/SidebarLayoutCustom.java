package com.jallevia.slidingmenu.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jallevia.launcher.views.ObservableNestedScrollView;
import com.liblauncher.blur.util.BlurConstraintLayout;

import unnamed.BlurDrawable;
import unnamed.DispatchRunnable;

/**
 * The sidebar page left of the desktop: a search bar over a scrolling widget list. A spinner shows
 * until the content, inflated on first use, is added.
 */
public class SidebarLayoutCustom extends FrameLayout {
    public static boolean sEnabled = true;
    public static boolean sDarkMode;
    public static boolean changed;
    public boolean contentInflated;
    public View contentView;
    public ViewGroup widgetList;
    public BlurConstraintLayout searchBar;
    public TextView searchText;
    public ObservableNestedScrollView scrollView;
    public ImageView settingButton;
    public View searchBgContainer;
    public ProgressBar progressBar;

    public SidebarLayoutCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.progressBar = new ProgressBar(context);
        addView(this.progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Dark search-bar text over a light blur, light text over a dark one. */
    public void onBlurStateChanged(int state) {
        if (this.searchText != null) {
            this.searchText.setTextColor(state == BlurDrawable.STATE_LIGHT ? 0xDE000000 : 0xFFFFFFFF);
        }
    }

    /** Fills the content: the search hint; the content is kept clear of the navigation bar. */
    public void bindContent(Context context) {
        this.searchText.setHint(android.R.string.search_go);
        post(new DispatchRunnable(18, this, context));
    }
}
