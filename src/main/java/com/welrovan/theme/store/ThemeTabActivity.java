package com.welrovan.theme.store;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.model.x.launcher.R;
import com.welrovan.theme.store.view.WallpaperFeedView;

import unnamed.ActionClickListener;
import unnamed.ActionReceiver;

/**
 * The theme store's themes and wallpapers tabs, opened by a theme feed's "more"
 * (KKStoreTabHostActivity.start "THEME"); the sort button asks how the latest themes are ordered.
 * The latest themes show in a ThemeLatestView, which waits for the store's themes. The downloaded
 * button opens the downloaded themes with their filter (NewThemeTabActivity).
 */
public class ThemeTabActivity extends AppCompatActivity {
    public Button sortButton;
    public Button downloadedButton;
    public WallpaperFeedView themeTab;
    public WallpaperLatestView wallpaperTab;
    public ThemeLatestView latestView;
    /** True while both tabs redraw after a theme was installed or removed. */
    public boolean refreshing;
    /** Redraws both tabs when a theme is installed or removed. */
    private final ActionReceiver themeReceiver = new ActionReceiver(this, 17);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.sortButton = new Button(this);
        this.sortButton.setText(R.string.theme_sort);
        this.sortButton.setOnClickListener(new ActionClickListener(this, 10));
        this.themeTab = new WallpaperFeedView(this, null);
        this.themeTab.listKey = "theme_latest";
        this.wallpaperTab = new WallpaperLatestView(this);
        this.latestView = new ThemeLatestView(this);
        this.latestView.addView(this.themeTab);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(this.sortButton);
        this.downloadedButton = new Button(this);
        this.downloadedButton.setText(R.string.theme_downloaded);
        this.downloadedButton.setOnClickListener(v -> startActivity(new Intent(this, NewThemeTabActivity.class)));
        root.addView(this.downloadedButton);
        for (View tab : new View[]{this.latestView, this.wallpaperTab}) {
            root.addView(tab, new LinearLayout.LayoutParams(-1, 0, 1f));
        }
        setContentView(root);
        IntentFilter filter = new IntentFilter("com.welrovan.themeaction_installed_theme");
        filter.addAction("com.welrovan.themeaction_uninstalled_theme");
        ContextCompat.registerReceiver(this, this.themeReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(this.themeReceiver);
        super.onDestroy();
    }
}
