/*
 * Shows the user's own content in swipeable pages (themes, wallpapers, a live-wallpaper list and
 * icon packs), with a ViewPager and a ThemeTab indicator kept in step. onCreate builds each page
 * view, gives the theme and icon-pack pages the applied theme, adds the pages in order to pages,
 * then wires the adapter, the indicator and a non-exported broadcast receiver. Lifecycle callbacks
 * fan out to the pages: onStart and onStop show and hide the theme page, onResume passes a changed
 * applied theme on, and onDestroy releases the pages and unregisters the receiver. Swipes reach
 * the shared currentTab state through selectTab.
 */
package com.welrovan.theme.store;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.welrovan.theme.ThemeUtils;
import com.liveeffectlib.wallpaper.MineWallpaperRecyclerView;
import com.model.x.launcher.R;

import java.util.ArrayList;

import unnamed.ActionDispatchReceiver;
import unnamed.LauncherHelper2;
import unnamed.TabClickListener;
import unnamed.TabSelectListener;
import unnamed.ThemePagerAdapter;
import unnamed.WallpaperRepository;

@Deprecated
public class MineTabActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {
    public ViewPager viewPager;
    public ThemeTab indicator;

    public TabView themeView;
    public MineWallpaperView wallpaperView;
    public View liveView;
    public MineIconPackView iconPackView;
    /**
     * When true, the next onStart rebinds both the theme and icon-pack adapters once, then clears
     * the flag.
     */
    public boolean resumeRefresh;
    public MineWallpaperRecyclerView liveWallpaperRecyclerView;

    /**
     * Order here fixes pager positions: theme 0, wallpaper 1, live wallpaper 2 when present, icon
     * pack last.
     */
    public final ArrayList pages = new ArrayList();
    public int currentTab;
    /**
     * Applied-theme identifier as last read from ThemeUtils; onResume compares a fresh read
     * against it to detect a change made elsewhere.
     */
    public String currentApply;
    public ActionDispatchReceiver themeReceiver;

    /**
     * onPageSelected routes swipes here, so the currentTab check turns a repeat call for the same
     * page into a no-op; a null viewPager means onCreate has not wired the pager yet.
     */
    public final void selectTab(int index) {
        if (currentTab == index || viewPager == null) {
            return;
        }
        currentTab = index;
        viewPager.setCurrentItem(index);
        indicator.setCurrentTab(currentTab);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        themeView.handleActivityResult(requestCode, resultCode, data);
        wallpaperView.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onBackPressed() {
        // Back always closes the activity, whatever page is showing.
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Runs before super.onCreate, so the repository is set up before any view below is
        // created.
        WallpaperRepository.initialize();
        super.onCreate(bundle);
        setContentView(R.layout.mine_tab_activity);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Read once here; the theme and icon-pack pages both start from this same value.
        currentApply = ThemeUtils.getCurrentApply(this);
        // Inflated with a null root, so the view stays unattached until the pager adapter adds it
        // as a page.
        themeView = (TabView) LayoutInflater.from(this).inflate(R.layout.mine_theme_container, null);
        themeView.setApply(currentApply);
        themeView.init(bundle);
        iconPackView = new MineIconPackView(this);
        iconPackView.setApply(currentApply);
        iconPackView.init(bundle);
        wallpaperView = new MineWallpaperView(this, null);
        wallpaperView.init(bundle);
        View liveWallpaperView = LayoutInflater.from(this).inflate(R.layout.mine_live_wallpaper_view, null);
        liveView = liveWallpaperView;
        liveWallpaperRecyclerView = liveWallpaperView.findViewById(R.id.mine_wallpaper_recycle_view);
        liveWallpaperRecyclerView.setAddDiy(true);
        liveWallpaperRecyclerView.setAddPicMotion(true);
        liveWallpaperRecyclerView.setAddVideo(true);
        liveWallpaperRecyclerView.setType(0);
        Window window = getWindow();
        if (window != null) {
            // Clearing the window background leaves all drawing to the layout.
            window.setBackgroundDrawable(null);
        }
        indicator = findViewById(R.id.indicator_layout);
        viewPager = findViewById(R.id.viewpage);
        pages.add(themeView);
        pages.add(wallpaperView);
        if (liveView != null) {
            pages.add(liveView);
        }
        pages.add(iconPackView);
        indicator.addTab(0, getString(R.string.play_wallpaper_tab_theme), new TabClickListener(this, 0));
        indicator.addTab(1, getString(R.string.play_wallpaper_tab_wallpaper), new TabSelectListener(this, 0));
        if (liveView != null) {
            indicator.addTab(2, getString(R.string.play_wallpaper_tab_live), new TabClickListener(this, 1));
        }
        indicator.addTab(3, getString(R.string.play_wallpaper_tab_iconpack), new TabSelectListener(this, 1));
        // An extra of 3 opens on the icon-pack page (index 3 when the live page is present); any
        // other value, or a missing extra (default 0), opens the theme page.
        if (getIntent().getIntExtra("EXTRA_CURRENT_THEME", 0) == 3) {
            currentTab = pages.indexOf(iconPackView);
        } else {
            currentTab = 0;
        }
        // The adapter must be set before setCurrentItem so the start page exists to select.
        viewPager.setAdapter(new ThemePagerAdapter(pages));
        viewPager.setCurrentItem(currentTab);
        indicator.setCurrentTab(currentTab);
        indicator.selectedIndex = currentTab;
        // The listener is added after the first selection, so that initial setCurrentItem does not
        // go through selectTab.
        viewPager.addOnPageChangeListener(this);
        indicator.setViewPager(viewPager);
        themeReceiver = new ActionDispatchReceiver(this, 7);
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.welrovan.themeaction_uninstalled_theme");
        intentFilter.addAction("com.welrovan.themeaction_installed_theme");
        intentFilter.addAction("action_download_and_apply_theme");
        intentFilter.addAction("action_mine_data_change");
        intentFilter.addAction("action_favorite_data_change");
        try {
            // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out; a registration failure
            // is only logged.
            ContextCompat.registerReceiver(this, themeReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Each page is released only if onCreate got far enough to create it.
        if (themeView != null) {
            themeView.release();
        }
        if (iconPackView != null) {
            iconPackView.release();
        }
        if (wallpaperView != null) {
            wallpaperView.release();
        }
        unregisterReceiver(themeReceiver);
        LauncherHelper2.releaseInputMethodViews(this);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        selectTab(position);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (themeView != null) {
            // TextUtils.equals treats two nulls as equal, so a missing applied theme on both reads
            // causes no refresh.
            String currentApply = ThemeUtils.getCurrentApply(this);
            if (!TextUtils.equals(this.currentApply, currentApply)) {
                this.currentApply = currentApply;
                themeView.setApply(currentApply);
                themeView.refreshAdapter();
                // The icon-pack page is refreshed only inside this branch, so it follows the theme
                // page's change check.
                if (iconPackView != null) {
                    iconPackView.setApply(currentApply);
                    iconPackView.refreshAdapter();
                }
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (themeView != null) {
            // The theme page builds its list lazily on show, so the first onStart after onCreate
            // fills it.
            themeView.show();
        }
        if (resumeRefresh) {
            themeView.refreshAdapter();
            iconPackView.refreshAdapter();
            resumeRefresh = false;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (themeView != null) {
            // Pairs with show in onStart.
            themeView.hide();
        }
    }
}
