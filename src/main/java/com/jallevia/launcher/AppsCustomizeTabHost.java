package com.jallevia.launcher;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.jallevia.draggablegridviewpager.DraggableGridViewPagerTestActivity;
import com.jallevia.launcher.setting.data.SettingData;
import com.model.x.launcher.R;

import unnamed.ActionDispatchReceiver;
import unnamed.ReceiverOwner;

/**
 * The app drawer's frame: the drawer (apps_customize_pane) in the drawer's background colour, a bar
 * with its sort button (mColorSortView, which sorts the drawer again) and colour button, the colour
 * strip of colour-sort mode, and a spacer as tall as the navigation bar (mNavBar); the drawer keeps
 * its apps clear of both.
 */
public class AppsCustomizeTabHost extends FrameLayout implements ReceiverOwner {
    /** The request of the screen that sets the drawer's own order. */
    static final int REQUEST_RESORT = 13;
    ImageView mColorSortView;
    View mNavBar;
    private View mColorStrip;
    private AppsCustomizePagedView mContent;
    boolean mColorSortMode;
    /** Hears "<package>.customSort" (ActionDispatchReceiver kind 0), which Folder$5$1 kind 1 sends. */
    private final BroadcastReceiver mCustomSortReceiver = new ActionDispatchReceiver(this, 0);

    public AppsCustomizeTabHost(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.mContent = findViewById(R.id.apps_customize_pane);
        this.mColorSortView = findViewById(R.id.color_sort_button);
        this.mColorStrip = findViewById(R.id.color_sort_strip);
        this.mNavBar = findViewById(R.id.drawer_nav_bar);
        // The sort button offers the drawer's orders (values of drawer_sort_values) to Folder$5$1.
        this.mColorSortView.setOnClickListener(v -> new AlertDialog.Builder(getContext()).setTitle(R.string.drawer_sort).setItems(R.array.drawer_sorts,
                (d, which) -> {
                    new Folder$5$1(this, 1).onPreferenceChange(null, getResources().getStringArray(R.array.drawer_sort_values)[which]);
                    this.mContent.setApps(((Launcher) getContext()).mAllApps);
                }).show());
        findViewById(R.id.drawer_color_button).setOnClickListener(new AppsCustomizeTabHost$6(this, SettingData.getDrawerBgStyle(getContext())));
        ViewCompat.setOnApplyWindowInsetsListener(this, (v, insets) -> {
            this.mNavBar.getLayoutParams().height = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
            this.mNavBar.requestLayout();
            return insets;
        });
        refreshBackground();
    }

    /** "My order" picked again opens the screen that sets that order; once done, the drawer takes it (Launcher). */
    @Override
    public void onBroadcastReceived() {
        ((Activity) getContext()).startActivityForResult(new Intent(getContext(), DraggableGridViewPagerTestActivity.class), REQUEST_RESORT);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ContextCompat.registerReceiver(getContext(), this.mCustomSortReceiver,
                new IntentFilter(getContext().getPackageName() + ".customSort"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDetachedFromWindow() {
        getContext().unregisterReceiver(this.mCustomSortReceiver);
        super.onDetachedFromWindow();
    }

    /** Paints the drawer in its saved background colour. */
    void refreshBackground() {
        setBackgroundColor(SettingData.getDrawerBgColor(getContext()));
    }

    static Context getHostContext(final AppsCustomizeTabHost host) {
        return host.getContext();
    }

    /** In colour-sort mode the colour strip shows above the navigation bar. */
    static void setColorSortMode(final AppsCustomizeTabHost host, final boolean on) {
        host.mColorSortMode = on;
        host.mColorStrip.setVisibility(on ? VISIBLE : GONE);
    }

    /** The drawer, which keeps its last apps clear of the bottom inset. */
    static AppsCustomizePagedView getInsetView(final AppsCustomizeTabHost host) {
        return host.mContent;
    }
}
