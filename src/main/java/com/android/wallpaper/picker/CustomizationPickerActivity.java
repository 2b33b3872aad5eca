package com.android.wallpaper.picker;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.SurfaceView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewpager2.widget.ViewPager2;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.customization.model.color.ColorOptionsProvider;
import com.android.customization.model.color.ColorSectionController;
import com.android.customization.model.mask.IconMaskOption;
import com.google.android.material.tabs.TabLayout;
import com.model.x.launcher.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

import unnamed.ColorSectionAdapter;
import unnamed.ActionDispatchReceiver;
import unnamed.PayloadCallbackDispatcher;
import unnamed.CoroutineUtil;
import unnamed.IconBackPicker;
import unnamed.IconMaskPicker;
import unnamed.LiveWallpaperPreview;
import unnamed.MultiClickListener;
import unnamed.MultiTypeAdapter;
import unnamed.PreviewItemDecoration;
import unnamed.NetworkMonitor;
import unnamed.NetworkStateListener;
import unnamed.ThemeLoadCoroutine;
import unnamed.WallpaperCardData;
import unnamed.WallpaperPickerSection;

/**
 * The wallpaper and style picker: a preview of the home screen (its surface asks the launcher's
 * preview renderer, LiveWallpaperPreview), the icon backs and icon masks to choose from, the recommended
 * wallpapers (their "more" opens them all, MultiClickListener kind 4), the built-in wallpapers as
 * a strip of cards (MultiTypeAdapter kind 9; a card opens the wallpaper picker on it), and the
 * colour section's tabs and pages (wallpaper and preset colours, the presets from the app's colour
 * bundles). It keeps whether the device is online (1)
 * or not (0).
 */
public class CustomizationPickerActivity extends AppCompatActivity {
    public int networkState;
    public IconBackPicker iconBackPicker;
    public IconMaskPicker iconMaskPicker;
    public ColorSectionController colorSection;
    public LiveWallpaperPreview workspacePreview;
    /** Keeps networkState up to date (ActionDispatchReceiver kind 3). */
    private ActionDispatchReceiver networkReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.iconBackPicker = new IconBackPicker(this, getResources().getStringArray(R.array.icon_back_titles));
        ArrayList<IconMaskOption> masks = new ArrayList<>();
        for (String name : getResources().getStringArray(R.array.icon_mask_names)) {
            masks.add(new IconMaskOption(name));
        }
        this.iconMaskPicker = new IconMaskPicker(this, this.iconBackPicker, masks);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout preview = new FrameLayout(this);
        SurfaceView surface = new SurfaceView(this);
        preview.addView(surface);
        ContentLoadingProgressBar spinner = new ContentLoadingProgressBar(this);
        spinner.setId(R.id.wallpaper_preview_spinner);
        preview.addView(spinner, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        this.workspacePreview = new LiveWallpaperPreview(surface, this);
        surface.getHolder().addCallback(this.workspacePreview);
        root.addView(preview, new LinearLayout.LayoutParams(-1, 0, 1f));
        root.addView(this.iconBackPicker.view);
        root.addView(this.iconMaskPicker.view);
        WallpaperRecommendSectionView recommend = new WallpaperRecommendSectionView(this, null);
        Button more = new Button(this);
        more.setText(R.string.more);
        more.setOnClickListener(new MultiClickListener(new WallpaperPickerSection(this, recommend), 4));
        recommend.addView(more);
        root.addView(recommend);
        WallpaperCardData cardData = new WallpaperCardData(this, this, root);
        int[][] builtIn = {{R.drawable.wallpaper_internal_1, R.drawable.wallpaper_internal_preview_1},
                {R.drawable.wallpaper_internal_2, R.drawable.wallpaper_internal_preview_2},
                {R.drawable.wallpaper_internal_3, R.drawable.wallpaper_internal_preview_3},
                {R.drawable.wallpaper_internal_4, R.drawable.wallpaper_internal_preview_4}};
        for (int[] wallpaper : builtIn) {
            cardData.wallpapers.add(wallpaper[0]);
            cardData.previewResIds.add(wallpaper[1]);
        }
        RecyclerView cards = new RecyclerView(this);
        cards.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // The cards take their width from the measured root, so they are bound once it is laid out.
        root.post(() -> cards.setAdapter(new MultiTypeAdapter(cardData, 9)));
        cards.addItemDecoration(new PreviewItemDecoration());
        root.addView(cards);
        this.colorSection = new ColorSectionController(this);
        this.colorSection.colorPager = new ViewPager2(this);
        this.colorSection.pagerAdapter = new ColorSectionAdapter(this.colorSection);
        this.colorSection.colorPager.setAdapter(this.colorSection.pagerAdapter);
        this.colorSection.colorTabs = new TabLayout(this);
        root.addView(this.colorSection.colorTabs);
        root.addView(this.colorSection.colorPager, new LinearLayout.LayoutParams(-1, 0, 1f));
        // The preset colour bundles load in the background (ThemeLoadCoroutine kind 0); the section
        // then arranges them and sets up its tabs (PayloadCallbackDispatcher kind 10, LongPressCallback kind 6).
        ColorOptionsProvider presets = new ColorOptionsProvider(this, getResources(), getPackageName());
        PayloadCallbackDispatcher arrange = new PayloadCallbackDispatcher(this.colorSection, 10);
        CoroutineUtil.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), null, new ThemeLoadCoroutine(presets, null, 0), 2)
                .invokeOnCompletion(error -> {
                    this.colorSection.handler.post(() -> {
                        if (error == null) {
                            arrange.arrangeColorOptions(presets.colorOptions);
                            // Its pages show what it arranged: wallpaper colours first, then the presets led by "none".
                            this.colorSection.wallpaperColors.addAll(this.colorSection.wallpaperOptions);
                            this.colorSection.presetColors.addAll(this.colorSection.basicOptions);
                        } else {
                            arrange.onError(error);
                        }
                    });
                    return Unit.INSTANCE;
                });
        setContentView(root);
        NetworkMonitor monitor = new NetworkMonitor(this);
        monitor.listeners.add(new NetworkStateListener(this));
        this.networkReceiver = new ActionDispatchReceiver(monitor, 3);
        ContextCompat.registerReceiver(this, this.networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(this.networkReceiver);
        unregisterReceiver(this.workspacePreview.screenReceiver);
        super.onDestroy();
    }
}
