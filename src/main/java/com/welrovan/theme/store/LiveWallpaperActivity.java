package com.welrovan.theme.store;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The theme store's live wallpaper screen. The chosen sort order (0 to 2, see
 * live_wallpaper_sort_array) is kept as "live_wallpaper_sort" in "store_pref_file".
 */
public class LiveWallpaperActivity extends AppCompatActivity {
    /** The sort order until the user picks one. */
    public static int SORT_MODE = 0;

    public static int getSortType(Context context) {
        return context.getSharedPreferences("store_pref_file", Context.MODE_PRIVATE).getInt("live_wallpaper_sort", SORT_MODE);
    }
}
