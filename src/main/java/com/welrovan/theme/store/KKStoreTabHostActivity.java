package com.welrovan.theme.store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.model.x.launcher.R;

import unnamed.LauncherTabsBinding;
import unnamed.LiveWallpaperFeedFragment;
import unnamed.StoreTabFragment;
import unnamed.ThemeFragment;

/**
 * The theme store's tab host, opened on its theme tab (the theme tab shows ThemeFragment, the wallpaper tab StoreTabFragment, the live-wallpaper tab its feed); its Mine tab opens the user's own themes, wallpapers and icon packs (MineTabActivity). After a
 * purchase it reloads, so what was locked shows as unlocked.
 */
public class KKStoreTabHostActivity extends AppCompatActivity {
    /** Set when the user's prime state changed; the open store reloads on its next resume. */
    public static boolean sNeedRefresh;
    public LauncherTabsBinding binding;

    /** Tells the store's open lists (they listen for it) to load again. */
    public static void refreshStore(Context context) {
        context.sendBroadcast(new Intent("com.welrovan.themeaction_installed_theme").setPackage(context.getPackageName()));
    }

    /** Marks the store host for a reload on its next resume. */
    public static void syncStoreState(Context context) {
        sNeedRefresh = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (sNeedRefresh) {
            sNeedRefresh = false;
            recreate();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.launcher_tabs);
        this.binding.mineTab.setOnClickListener(v -> startActivity(new Intent().setClassName(this, "com.welrovan.theme.store.MineTabActivity")));
        this.binding.radioGroup.setOnCheckedChangeListener((group, id) -> {
            Fragment page = id == R.id.theme_tab ? new ThemeFragment() : id == R.id.wallpaper_tab ? new StoreTabFragment()
                    : id == R.id.live_wallpaper_tab ? new LiveWallpaperFeedFragment() : null;
            if (page != null) {
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment, page).commit();
            }
        });
        this.binding.radioGroup.check(R.id.theme_tab);
    }

    /**
     * Opens the store's screen of the named tab: THEME the themes tab (ThemeTabActivity, with the
     * themes' sort), WALLPAPER the wallpaper tab (WallpaperTabActivity, with its search),
     * LIVE_WALLPAPER the live wallpapers' screen (LiveWallpaperActivity, whose sort their list
     * uses); any other name opens the store host.
     */
    public static void start(Context context, String tab, int position, boolean fromPrime) {
        Class<?> screen = "LIVE_WALLPAPER".equals(tab) ? LiveWallpaperActivity.class : "THEME".equals(tab) ? ThemeTabActivity.class
                : "WALLPAPER".equals(tab) ? WallpaperTabActivity.class : KKStoreTabHostActivity.class;
        Intent intent = new Intent(context, screen);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
