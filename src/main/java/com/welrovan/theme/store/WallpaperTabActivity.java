package com.welrovan.theme.store;

import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.model.x.launcher.R;

import unnamed.ActionClickListener;
import unnamed.ActionReceiver;
import unnamed.WallpaperStoreFragment;

/**
 * The theme store's wallpaper tab, opened by a wallpaper feed's "more" (KKStoreTabHostActivity.start
 * "WALLPAPER"): a search button over the wallpaper store page and the local wallpapers.
 */
public class WallpaperTabActivity extends AppCompatActivity {
    public Button searchButton;
    /** The store page's lists, once it has made them. */
    public WallpaperCategoryView categoryView;
    public WallpaperLatestView latestView;
    public WallpaperLocalView localView;
    /** True while the lists redraw after the online wallpapers came. */
    public boolean refreshing;
    /** Redraws the lists when the online wallpapers have come. */
    private final ActionReceiver onlineReceiver = new ActionReceiver(this, 18);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.searchButton = new Button(this);
        this.searchButton.setText(R.string.search);
        this.searchButton.setOnClickListener(new ActionClickListener(this, 14));
        FrameLayout page = new FrameLayout(this);
        page.setId(R.id.fragment);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(this.searchButton);
        root.addView(page, new LinearLayout.LayoutParams(-1, 0, 1f));
        this.localView = new WallpaperLocalView(this);
        root.addView(this.localView, new LinearLayout.LayoutParams(-1, 0, 1f));
        setContentView(root);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment, new WallpaperStoreFragment()).commitNow();
        }
        ContextCompat.registerReceiver(this, this.onlineReceiver, new IntentFilter("com.welrovan.theme_WALLPAPER_ONLINE_ACTION"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(this.onlineReceiver);
        super.onDestroy();
    }
}
