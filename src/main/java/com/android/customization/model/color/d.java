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
 * The wallpaper picker's colour section: wallpaper colours (i) and preset colours (o) on pages of
 * the pager m (and n with separate tab rows q and r), with the tabs it sets up (LongPressCallback
 * kind 6).
 */
public class d {
    /** Tab positions and labels when the section has its own tab set (G). */
    public final ArrayList a = new ArrayList();
    public final ArrayList b = new ArrayList();
    public boolean E;
    public boolean F;
    public boolean G;
    public Object D;
    public RecyclerView.Adapter g;
    public RecyclerView.Adapter h;
    public final ArrayList H = new ArrayList();
    public final ArrayList i = new ArrayList();
    /** More option lists: j the second page, k the options shown before i; c maps a tab label to its options. */
    public final ArrayList j = new ArrayList();
    public final ArrayList k = new ArrayList();
    public final LinkedHashMap c = new LinkedHashMap();
    public final ArrayList o = new ArrayList();
    public Context l;
    public ViewPager2 m;
    public ViewPager2 n;
    public TabLayout q;
    public TabLayout r;
    public Optional<Integer> v = Optional.empty();
    public View y;
    public TextView z;

    /** Shows options on one colour page: pages of 2 rows of 4 tiles, and a dot per page. */
    public static void d(d section, RecyclerView pages, int selectedPage, int position, ArrayList options, PageIndicator indicator) {
        new PageAdapter(pages, options);
        pages.setLayoutManager(new PageGridLayoutManager(2, 4, 1));
        indicator.setNumPages((int) Math.ceil(options.size() / 8.0f));
    }
}
