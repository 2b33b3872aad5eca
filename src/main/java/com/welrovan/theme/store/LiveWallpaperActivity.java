package com.welrovan.theme.store;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.LiveWallpaperListFragment;

/**
 * The theme store's live wallpaper screen. The chosen sort order (0 to 2, see
 * live_wallpaper_sort_array) is kept as "live_wallpaper_sort" in "store_pref_file".
 */
public class LiveWallpaperActivity extends AppCompatActivity {
    /** The sort order until the user picks one. */
    public static int SORT_MODE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new LiveWallpaperListFragment(), "list").commit();
        }
    }

    public static int getSortType(Context context) {
        return context.getSharedPreferences("store_pref_file", Context.MODE_PRIVATE).getInt("live_wallpaper_sort", SORT_MODE);
    }
}
