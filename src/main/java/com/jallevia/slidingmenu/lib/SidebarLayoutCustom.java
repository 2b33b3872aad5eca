package com.jallevia.slidingmenu.lib;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherKKWidgetHost;
import com.jallevia.launcher.ShortcutInfo;
import com.jallevia.launcher.Utilities;
import com.jallevia.launcher.views.ObservableNestedScrollView;
import com.liblauncher.blur.util.BlurConstraintLayout;
import com.model.x.launcher.R;
import com.welrovan.sidebar.EyeProtectionActivity;
import com.welrovan.theme.store.view.ThemeFeedView;
import com.welrovan.theme.store.view.WallpaperFeedView;

import java.net.URISyntaxException;
import java.util.ArrayList;

import unnamed.BlurDrawable;
import unnamed.CalendarEventsWidget;
import unnamed.DispatchRunnable;
import unnamed.CallbackRunnable;
import unnamed.IosWeatherWidget;
import unnamed.ItemClickHandler;
import unnamed.ItemHeightAdapter;
import unnamed.ItemLauncher;
import unnamed.LaunchEntry;
import unnamed.LongPressCallback;
import unnamed.PageViewSet;
import unnamed.SidebarHolder;
import unnamed.WeatherPlace;
import unnamed.WorkerManager;

/**
 * The sidebar page left of the desktop: a search bar over a scrolling widget list. A spinner shows
 * until the content, inflated on first use, is added. The list holds the items the sidebar editor
 * keeps in "sidebar_list_cfg" ("a;b;"), one view each; beside the editor's button, the eye button
 * opens the sidebar's eye protection.
 */
public class SidebarLayoutCustom extends FrameLayout {
    public static boolean sEnabled = true;
    public static boolean sDarkMode;
    public static boolean changed;
    public boolean contentInflated;
    public View contentView;
    public ViewGroup widgetList;
    public BlurConstraintLayout searchBar;
    public TextView searchText;
    public ObservableNestedScrollView scrollView;
    public ImageView settingButton;
    public View searchBgContainer;
    public ProgressBar progressBar;

    public SidebarLayoutCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.progressBar = new ProgressBar(context);
        addView(this.progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Dark search-bar text over a light blur, light text over a dark one. */
    public void onBlurStateChanged(int state) {
        if (this.searchText != null) {
            this.searchText.setTextColor(state == BlurDrawable.STATE_LIGHT ? 0xDE000000 : 0xFFFFFFFF);
        }
    }

    /** Every item the sidebar can show, in the editor's order. */
    public static final String[] ITEMS = {"calendar", "clock", "recent", "theme", "wallpaper", "weather", "weather_os14"};

    /**
     * Opens the sidebar: the first time its content is inflated (LongPressCallback kind 28) and then
     * shown in place of the spinner; after an edit in the sidebar editor the list is rebuilt.
     */
    public void open() {
        if (!this.contentInflated) {
            post(new LongPressCallback(this, 28));
            post(new LongPressCallback(new SidebarHolder(this), 29));
        } else if (changed) {
            bindList();
        }
    }

    /**
     * Fills the content: the search hint, the item list and, from the stored weather, the search
     * bar's weather icon; the content is kept clear of the navigation bar.
     */
    public void bindContent(Context context) {
        this.searchText.setHint(android.R.string.search_go);
        this.contentView.findViewById(R.id.sidebar_eye_protection).setOnClickListener(
                v -> v.getContext().startActivity(new Intent(v.getContext(), EyeProtectionActivity.class)));
        bindList();
        WorkerManager.getInstance(context).handler.post(new CallbackRunnable(28, this, new WeatherPlace()));
        post(new DispatchRunnable(18, this, context));
    }

    /** Shows the items, each a prebuilt view at one height (ItemHeightAdapter). */
    private void bindList() {
        changed = false;
        Context context = getContext();
        ArrayList<View> views = new ArrayList<>();
        for (String item : context.getSharedPreferences("sidebar_pref_name", 0).getString("sidebar_list_cfg", "").split(";")) {
            View view;
            switch (item) {
                case "calendar":
                    // This month and today's events, reloaded as the calendar changes.
                    view = new CalendarEventsWidget(context);
                    break;
                case "clock":
                    view = new LauncherKKWidgetHost().createView(context, 8016, null, 0);
                    break;
                case "weather":
                    view = new LauncherKKWidgetHost().createView(context, 8098, null, 0);
                    break;
                case "weather_os14":
                    view = new IosWeatherWidget(context);
                    break;
                case "theme":
                    view = new ThemeFeedView(context, null);
                    break;
                case "wallpaper":
                    view = new WallpaperFeedView(context, null);
                    break;
                case "recent":
                    view = recentApps(context);
                    break;
                default:
                    // Unknown keys show nothing.
                    continue;
            }
            views.add(view);
        }
        RecyclerView list = (RecyclerView) this.widgetList;
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new ItemHeightAdapter(new PageViewSet(views, Utilities.pxFromDp(180, getResources().getDisplayMetrics()))));
    }

    /** The apps last started from the launcher, an icon each; a tap starts one again (ItemClickHandler kind 2). */
    private static View recentApps(final Context context) {
        final ArrayList<LaunchEntry> entries = new ArrayList<>();
        final ItemLauncher recent = new ItemLauncher(context, entries);
        final PackageManager pm = context.getPackageManager();
        final LinearLayout row = new LinearLayout(context);
        for (final String uri : Launcher.getRecentApps(context)) {
            final ShortcutInfo info = new ShortcutInfo();
            try {
                info.intent = Intent.parseUri(uri, 0);
            } catch (URISyntaxException e) {
                continue;
            }
            // The launcher's own screens are named by its package alone.
            final ComponentName component = info.intent.getComponent();
            entries.add(new LaunchEntry(info, component == null ? "" : context.getPackageName().equals(component.getPackageName())
                    ? component.getPackageName() : component.flattenToString()));
            final ImageView icon = new ImageView(context);
            try {
                icon.setImageDrawable(pm.getActivityIcon(info.intent));
            } catch (PackageManager.NameNotFoundException e) {
                icon.setImageDrawable(pm.getDefaultActivityIcon());
            }
            icon.setOnClickListener(new ItemClickHandler(entries.size() - 1, 2, recent));
            row.addView(icon, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        return row;
    }
}
