package com.liveeffectlib.wallpaper;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen for a set of wallpapers, opened with its title ("extra_title") and its WallpaperItems
 * ("extra_wallpaper_items"); it shows the title.
 */
public class WallpaperListActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("extra_title"));
    }
}
