package com.welrovan.theme.store;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.widget.FrameLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ThemeWallpaperItem;
import unnamed.UiTaskRunnable;

/**
 * The wallpaper store's "local" tab: the wallpapers of the installed third-party theme packs,
 * copied to local files on a worker thread (UiTaskRunnable kind 26).
 */
public class WallpaperLocalView extends FrameLayout {
    public final Context context;
    public ArrayList wallpapers;

    public WallpaperLocalView(Context context) {
        super(context);
        this.context = context;
    }

    /** Loads the list on a worker thread. */
    public Thread loadWallpapers() {
        Thread thread = new Thread(new UiTaskRunnable(this, 26));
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
