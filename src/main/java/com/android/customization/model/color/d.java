package com.android.customization.model.color;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Optional;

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
    public final ArrayList o = new ArrayList();
    public Context l;
    public ViewPager2 m;
    public ViewPager2 n;
    public TabLayout q;
    public TabLayout r;
    public Optional<Integer> v = Optional.empty();
    public View y;
    public TextView z;
}
