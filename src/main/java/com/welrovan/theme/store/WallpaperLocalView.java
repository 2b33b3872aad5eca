package com.welrovan.theme.store;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActionDispatchReceiver;
import unnamed.ThemeWallpaperItem;
import unnamed.UiTaskRunnable;

/**
 * The wallpaper store's "local" tab: the wallpapers of the installed third-party theme packs,
 * copied to local files on a worker thread (UiTaskRunnable kind 26), listed once read. The
 * wallpaper tab (WallpaperTabActivity) shows it.
 */
public class WallpaperLocalView extends FrameLayout {
    public final Context context;
    public ArrayList wallpapers;
    public BroadcastReceiver receiver;
    public final BaseAdapter adapter = new BaseAdapter() {
        /** The count the list was last told of: the worker fills the list meanwhile. */
        private int count;

        @Override
        public int getCount() {
            return this.count;
        }

        @Override
        public void notifyDataSetChanged() {
            this.count = wallpapers == null ? 0 : wallpapers.size();
            super.notifyDataSetChanged();
        }

        @Override
        public Object getItem(int position) {
            return wallpapers.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = convertView != null ? (TextView) convertView : new TextView(parent.getContext());
            row.setText(String.valueOf(wallpapers.get(position)));
            return row;
        }
    };

    public WallpaperLocalView(Context context) {
        super(context);
        this.context = context;
        ListView list = new ListView(context);
        list.setAdapter(this.adapter);
        addView(list);
    }

    /**
     * Attached, it loads the list once, and reads the stored wallpapers again when a theme is next
     * installed (ActionDispatchReceiver kind 16, which then unregisters itself).
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.wallpapers == null) {
            loadWallpapers();
        }
        if (this.receiver == null) {
            this.receiver = new ActionDispatchReceiver(this, 16);
            ContextCompat.registerReceiver(this.context, this.receiver, new IntentFilter("com.welrovan.themeaction_installed_theme"),
                    ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (this.receiver != null) {
            this.context.unregisterReceiver(this.receiver);
            this.receiver = null;
        }
        super.onDetachedFromWindow();
    }

    /** Loads the list on a worker thread, then shows it. */
    public Thread loadWallpapers() {
        Thread thread = new Thread(() -> {
            new UiTaskRunnable(this, 26).run();
            post(this.adapter::notifyDataSetChanged);
        });
        thread.start();
        return thread;
    }

    /** Adds one item per theme package not listed yet, its file under files/theme_wallpaper. */
    public void addThemeWallpapers(PackageManager packageManager, List<ResolveInfo> list) {
        File dir = new File(this.context.getFilesDir(), "theme_wallpaper");
        dir.mkdirs();
        for (ResolveInfo info : list) {
            String packageName = info.activityInfo.packageName;
            boolean listed = false;
            for (Object item : this.wallpapers) {
                listed |= ((ThemeWallpaperItem) item).packageName.equals(packageName);
            }
            if (!listed) {
                this.wallpapers.add(new ThemeWallpaperItem(packageName, new File(dir, packageName + ".jpg").getPath()));
            }
        }
    }
}
