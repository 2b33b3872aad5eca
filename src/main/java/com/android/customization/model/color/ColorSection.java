package com.android.customization.model.color;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.android.wallpaper.widget.PageIndicator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Optional;

import unnamed.PageAdapter;

/**
 * The wallpaper picker's colour section: wallpaper colours and preset colours on pages of the
 * pager colorPager (and presetPager with separate tab rows colorTabs and presetTabs), with the
 * tabs it sets up (LongPressCallback kind 6); selectedOptions holds the selected options.
 */
public class ColorSection {
    /** Tab positions and labels when the section has its own tab set (G). */
    public final ArrayList tagIndexes = new ArrayList();
    public final ArrayList tags = new ArrayList();
    public boolean E;
    public boolean F;
    public boolean G;
    public Object D;
    public RecyclerView.Adapter pagerAdapter;
    public RecyclerView.Adapter presetPagerAdapter;
    public final ArrayList H = new ArrayList();
    public final ArrayList wallpaperColors = new ArrayList();
    /**
     * More option lists: presetColors the second page, leadingOptions the options shown before
     * wallpaperColors; optionsByTag maps a tab label to its options.
     */
    public final ArrayList presetColors = new ArrayList();
    public final ArrayList leadingOptions = new ArrayList();
    public final LinkedHashMap optionsByTag = new LinkedHashMap();
    public final ArrayList selectedOptions = new ArrayList();
    public Context context;
    public ViewPager2 colorPager;
    public ViewPager2 presetPager;
    public TabLayout colorTabs;
    public TabLayout presetTabs;
    public Optional<Integer> initialPage = Optional.empty();
    public View y;
    public TextView titleView;

    /** Shows options on one colour page: pages of 2 rows of 4 tiles, and a dot per page. */
    public static void bindPage(ColorSection section, RecyclerView pages, int selectedPage, int position, ArrayList options, PageIndicator indicator) {
        new PageAdapter(pages, options);
        pages.setLayoutManager(new PageGridLayoutManager(2, 4, 1));
        indicator.setNumPages((int) Math.ceil(options.size() / 8.0f));
    }
}
