/*
 * Defers a single action on a single object: each instance pairs a target with an int kind, and
 * run() switches on the kind, casts the target to the type that branch expects and works on it.
 * The branches recreate an activity (through reflection below API 28), rebuild color-section tabs,
 * load emoji font metadata, inflate and later show sidebar content, relaunch after a live
 * wallpaper is set, replay active notifications, and make smaller single calls. Callers must pair
 * each kind with a matching target type, or the cast throws ClassCastException. Kinds 10, 11, 18,
 * 20 and 25 do nothing, and every kind not listed takes the default branch.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.service.notification.StatusBarNotification;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.provider.FontsContractCompat.FontInfo;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;
import androidx.fragment.app.FragmentManager;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.LegacyPlayerControlView;

import com.android.customization.model.color.ColorSection;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.common.util.concurrent.ClosingFuture;
import com.welrovan.theme.store.MineThemeTabView;
import com.liblauncher.blur.util.BlurConstraintLayout;
import com.liveeffectlib.preview.PreviewActivity;
import com.liveeffectlib.wallpaper.GlLiveWallpaperServices;
import com.liveeffectlib.wallpaper.LiveWallpaperServices;
import com.model.x.launcher.R;
import com.jallevia.launcher.AppInfo;
import com.jallevia.launcher.DragView;
import com.jallevia.launcher.ItemInfo;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherModel;
import com.jallevia.launcher.Utilities;
import com.jallevia.launcher.dialog.ColorIconEditBottomDialogFragment;
import com.jallevia.launcher.folder.FolderSuperConfigActivity;
import com.jallevia.launcher.notificationbadge.ShowBadgeListenerService;
import com.jallevia.launcher.setting.data.SettingData;
import com.jallevia.launcher.util.UIUtil;
import com.jallevia.launcher.views.ObservableNestedScrollView;
import com.jallevia.slidingmenu.BaseActivity;
import com.jallevia.slidingmenu.lib.SidebarLayoutCustom;
import com.jallevia.widget.flip.FlipWidgetConfigBottomSheet;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Both fields are final, so an instance repeats the same action on the same object each time run()
 * is called.
 */
public final class LongPressCallback implements Runnable {
    /**
     * Selects the switch branch in run(); 0 to 28 have their own cases and any other value falls
     * to default.
     */
    public final int kind;
    /**
     * Must have the runtime type that the branch chosen by kind casts it to.
     */
    public final Object target;

    public LongPressCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // A finishing activity is left alone, so a callback that fires late does not
                // recreate it.
                Activity activity = (Activity) this.target;
                if (activity.isFinishing()) return;
                Handler handler = RecreateReflection.handler;
                Method recreateMethod = RecreateReflection.recreateMethod;
                int sdkInt = Build.VERSION.SDK_INT;
                // From API 28 the platform recreate() is used directly and none of the reflective
                // members are needed.
                if (sdkInt >= 28) {
                    activity.recreate();
                    return;
                }
                // Because && binds tighter than ||, this reads as (API 26 or 27 without
                // recreateMethod) or (neither stop method found); either way the plain recreate()
                // is used.
                if ((sdkInt == 26 || sdkInt == 27) && recreateMethod == null
                        || RecreateReflection.stopActivityMethod == null
                        && RecreateReflection.stopActivityFallbackMethod == null) {
                    activity.recreate();
                    return;
                }
                try {
                    // The reflected token and instance must both be non-null for the reflective
                    // path; a missing one falls back to recreate().
                    Object token = RecreateReflection.tokenField.get(activity);
                    if (token == null) {
                        activity.recreate();
                        return;
                    }
                    Object instance = RecreateReflection.instanceField.get(activity);
                    if (instance == null) {
                        activity.recreate();
                        return;
                    }
                    Application application = activity.getApplication();
                    // The callbacks are registered before any recreate call so that they receive
                    // the lifecycle events that follow it.
                    RecreateLifecycleCallbacks callbacks = new RecreateLifecycleCallbacks(activity);
                    application.registerActivityLifecycleCallbacks(callbacks);
                    // Posted to the shared handler with kind 1 and the token before the relaunch
                    // starts; the cleanup task posted later on the same handler runs after it.
                    handler.post(new DispatchRunnable(callbacks, 1, token, false));
                    boolean isLegacy = sdkInt == 26 || sdkInt == 27;
                    try {
                        if (isLegacy) {
                            Integer zero = 0;
                            // On API 26 and 27 the activity is relaunched through recreateMethod
                            // with nine arguments: the token, three nulls, the integer 0, false,
                            // two nulls, then false twice.
                            recreateMethod.invoke(
                                    instance,
                                    token,
                                    null,
                                    null,
                                    zero,
                                    Boolean.FALSE,
                                    null,
                                    null,
                                    Boolean.FALSE,
                                    Boolean.FALSE);
                        } else {
                            // Below API 26 the callbacks are still registered, but the relaunch
                            // itself goes through recreate().
                            activity.recreate();
                        }
                    } finally {
                        // The finally block posts CleanupTask with the application and the
                        // callbacks even when invoke throws.
                        handler.post(
                                new CleanupTask(0, application, callbacks));
                    }
                    return;
                } catch (Throwable t) {
                    activity.recreate();
                    return;
                }
            case 1:
                HolderRegistry.instance.dispatcher.dispatch((ActivityHolder) this.target);
                return;
            case 2:
                BaseActivity.handleSleepingState((BaseActivity) this.target);
                return;
            case 3:
                ((CheckLongPressHelper) this.target).cancelLongPress();
                return;
            case 4:
                // Exceptions from close() are swallowed; Errors are not caught and still
                // propagate.
                try {
                    ((AutoCloseable) this.target).close();
                } catch (Exception e) {
                }
                return;
            case 5:
                ColorIconEditBottomDialogFragment.updateDrawables((ColorIconEditBottomDialogFragment) this.target);
                return;
            case 6:
                // The target is a PayloadCallbackDispatcher whose payload must be a ColorSection.
                ColorSection colorSection = (ColorSection)
                        ((PayloadCallbackDispatcher) this.target).payload;
                boolean hasTabLabels = colorSection.G;
                Context context = colorSection.context;
                ArrayList mTabIconResIds = colorSection.tagIndexes;
                colorSection.H.clear();
                colorSection.pagerAdapter.notifyDataSetChanged();
                // When F is set, all tab and pager setup is skipped and only the input lock and
                // title below run.
                if (!colorSection.F) {
                    if (!colorSection.E) {
                        // Tabs are added only while colorTabs has none, so a repeated run does not
                        // duplicate them.
                        if (colorSection.colorTabs != null && colorSection.colorTabs.getTabCount() == 0) {
                            if (hasTabLabels) {
                                // One tab per entry in tagIndexes, labelled from tags at the same
                                // index, so tags must be at least as long as tagIndexes. Each value
                                // of tagIndexes is used as the insert position and must lie between
                                // 0 and the current tab count.
                                for (int k = 0; k < mTabIconResIds.size(); k++) {
                                    colorSection.colorTabs.addTab(colorSection.colorTabs.newTab().setText((CharSequence) colorSection.tags.get(k)),
                                            ((Integer) mTabIconResIds.get(k)).intValue());
                                    Objects.toString(mTabIconResIds.get(k));
                                }
                            } else {
                                colorSection.colorTabs.addTab(
                                        colorSection.colorTabs.newTab().setText(R.string.wallpaper_color_tab), 0);
                                colorSection.colorTabs.addTab(colorSection.colorTabs.newTab().setText(R.string.preset_color_tab), 1);
                            }
                        }
                        // With wallpaperColors empty and no labels, tab 0 is disabled and
                        // colorPager goes to page 1, skipping the selection from initialPage. With
                        // labels, an empty wallpaperColors falls through.
                        if (colorSection.wallpaperColors.isEmpty()) {
                            if (!hasTabLabels) {
                                colorSection.colorTabs.getTabAt(0).view.setEnabled(false);
                                colorSection.colorPager.setCurrentItem(1, false);
                                return;
                            }
                        }
                        // colorPager moves to the page held in initialPage, or to the one
                        // IndexSupplier gives when initialPage is empty.
                        colorSection.colorPager.setCurrentItem((Integer) colorSection.initialPage.orElseGet(
                                new IndexSupplier(colorSection, 0)), false);
                    } else {
                        // In the E branch the preset pager's adapter is refreshed as well, and
                        // each tab layout gets at most its single tab.
                        colorSection.presetPagerAdapter.notifyDataSetChanged();
                        if (colorSection.colorTabs != null && colorSection.colorTabs.getTabCount() == 0) {
                            colorSection.colorTabs.addTab(
                                    colorSection.colorTabs.newTab().setText(R.string.wallpaper_color_tab), 0);
                        }
                        if (colorSection.presetTabs != null && colorSection.presetTabs.getTabCount() == 0) {
                            colorSection.presetTabs.addTab(
                                    colorSection.presetTabs.newTab().setText(R.string.preset_color_tab), 0);
                        }
                        // Same empty-wallpaperColors rule as above, but colorPager stays on page 0
                        // and presetPager is not moved.
                        if (colorSection.wallpaperColors.isEmpty()) {
                            colorSection.colorTabs.getTabAt(0).view.setEnabled(false);
                            colorSection.colorPager.setCurrentItem(0, false);
                            return;
                        }
                        colorSection.colorPager.setCurrentItem(0, false);
                        colorSection.presetPager.setCurrentItem(0, false);
                    }
                }
                // Reached by every path except the early returns; user input on colorPager is turned
                // off.
                colorSection.colorPager.setUserInputEnabled(false);
                // The "up to" title appears only with more than one column. For example,
                // selectedOptions holding 2 entries and a multi-size integer of 4 fill in 2 and 4.
                if (colorSection.titleView != null && ColorSectionUtils.getColumnCount(context) > 1) {
                    colorSection.titleView.setText(context.getResources().getString(
                            R.string.icon_color_section_title_up_to,
                            Integer.valueOf(colorSection.selectedOptions.size()),
                            Integer.valueOf(context.getResources()
                                    .getInteger(R.integer.icon_color_scheme_multi_size))));
                }
                return;
            case 7:
                ((ComponentActivity) this.target).invalidateMenu();
                return;
            case 8:
                ViewRefresher.refresh(
                        (ViewRefresher) this.target);
                return;
            case 9:
                // The ObjectRef's element may be null, in which case nothing runs; otherwise the
                // Function0 is invoked once.
                Function0 action = (Function0) ((Ref.ObjectRef) this.target).element;
                if (action != null) {
                    action.invoke();
                    return;
                }
                return;
            case 10:
                return;
            case 11:
                return;
            case 12:
                DragView.runDeferredUpdate((DragView) this.target);
                return;
            case 13:
                FlipWidgetConfigBottomSheet.runDeferredUpdate((FlipWidgetConfigBottomSheet) this.target);
                return;
            case 14:
                FolderSuperConfigActivity folderSuperConfigActivity =
                        (FolderSuperConfigActivity) this.target;
                // The loading view is hidden only after initData$15 returns; if that call throws,
                // it stays visible.
                folderSuperConfigActivity.initData$15();
                folderSuperConfigActivity.getBinding().loading.setVisibility(View.GONE);
                return;
            case 15:
                FontLoader fontLoader = (FontLoader) this.target;
                // With no listener the font is never fetched; the check is taken under the same
                // lock that guards every later read of the listener.
                synchronized (fontLoader.lock) {
                    if (fontLoader.listener == null) return;
                }
                try {
                    FontInfo fontInfo = fontLoader.fetchFont();
                    int result = fontInfo.getResultCode();
                    if (result == 2) {
                        synchronized (fontLoader.lock) {
                        }
                    }
                    // Any non-zero result, 2 included, throws here and is routed to onFailed by
                    // the catch below.
                    if (result != 0) {
                        throw new RuntimeException(
                                "fetchFonts result is not OK. (" + result + ")");
                    }
                    MetadataRepo metadata;
                    // The trace sections are nested and each is ended in a finally block, so they
                    // stay balanced when a step throws.
                    Trace.beginSection(
                            "EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                    try {
                        Typeface buildTypeface;
                        Trace.beginSection(ColorSectionUtils.traceLabel("TypefaceCompat.createFromFontInfo"));
                        try {
                            // The typeface is built from a one-element FontInfo array with style
                            // 0.
                            buildTypeface = TypefaceCompatHolder.impl.createFromFontInfo(
                                    fontLoader.context, new FontInfo[]{fontInfo}, 0);
                        } finally {
                            Trace.endSection();
                        }
                        // The font file at the result's URI is memory-mapped; MetadataRepo.create
                        // needs both this buffer and the typeface, so if either is null the load
                        // fails.
                        MappedByteBuffer buffer =
                                FontFileOpener.mmap(fontLoader.context, fontInfo.getUri());
                        if (buffer == null || buildTypeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        Trace.beginSection("EmojiCompat.MetadataRepo.create");
                        try {
                            metadata = MetadataRepo.create(buildTypeface, buffer);
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The listener is read again under the lock and is called only if it is still
                    // non-null at this point.
                    synchronized (fontLoader.lock) {
                        EmojiCompat.MetadataRepoLoaderCallback loadListener = fontLoader.listener;
                        if (loadListener != null) {
                            loadListener.onLoaded(metadata);
                        }
                    }
                    // cleanUp runs after both success and failure, so the loader ends in the same
                    // state either way.
                    fontLoader.cleanUp();
                    return;
                } catch (Throwable t2) {
                    synchronized (fontLoader.lock) {
                        EmojiCompat.MetadataRepoLoaderCallback loadListener2 = fontLoader.listener;
                        if (loadListener2 != null) {
                            loadListener2.onFailed(t2);
                        }
                    }
                    fontLoader.cleanUp();
                    return;
                }
            case 16:
                // A null target passes the cast and is skipped; otherwise the consumer receives a
                // new list holding one fresh ListItem.
                ItemListConsumer action2 = ((ItemListConsumer) this.target);
                if (action2 != null) {
                    ArrayList itemInfos = new ArrayList();
                    itemInfos.add(new ListItem());
                    action2.accept(itemInfos);
                    return;
                }
                return;
            case 17:
                ((AdRewardListener) this.target).onAdReward();
                return;
            case 18:
                return;
            case 19:
                // The callbacks object must be a Launcher; bindAppsAdded is called with four new,
                // empty lists.
                LauncherModel.Callbacks launcherModel$Callbacks =
                        (LauncherModel.Callbacks) this.target;
                ArrayList<Long> removed = new ArrayList<>();
                ArrayList<ItemInfo> modified = new ArrayList<>();
                ArrayList<ItemInfo> added = new ArrayList<>();
                ArrayList<AppInfo> widgetsAndShortcuts = new ArrayList<>();
                ((Launcher) launcherModel$Callbacks).bindAppsAdded(removed, modified, added,
                        widgetsAndShortcuts);
                return;
            case 20:
                return;
            case 21:
                ((MineThemeTabView) this.target).dismissDialogAndRefresh();
                return;
            case 22:
                ((MaterialBackOrchestrator) this.target)
                        .startListeningForBackCallbacksWithPriorityOverlay();
                return;
            case 23:
                ShakeTargetView shake = (ShakeTargetView) this.target;
                // The window location plus half the view's size gives its center. For example, a
                // view at (100, 200) that is 80 wide and 40 tall has its center at (140, 220).
                int[] location = new int[2];
                shake.getLocationInWindow(location);
                location[0] = (shake.getWidth() / 2) + location[0];
                location[1] = (shake.getHeight() / 2) + location[1];
                int centerX = location[0];
                // onVisibleAction is posted only when both center coordinates lie in the ranges
                // (0, windowWidth] and (0, windowHeight]; a center at 0 or below counts as
                // off-screen.
                if (centerX > 0 && centerX <= shake.windowWidth
                        && location[1] > 0 && location[1] <= shake.windowHeight) {
                    shake.post(shake.onVisibleAction);
                }
                return;
            case 24:
                PreviewActivity previewActivity =
                        (PreviewActivity) this.target;
                // The service name checked is chosen by useGlService; when that wallpaper is not
                // reported as set, nothing happens.
                if (MetadataParser
                        .isLiveWallpaperSet(previewActivity,
                                previewActivity.useGlService ? "GlLiveWallpaperServices"
                                        : "LiveWallpaperServices")) {
                    // Duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(previewActivity,
                            R.string.set_up_live_wallpaper_successfully, 1).show();
                    String str = previewActivity.useGlService ? "GlLiveWallpaperServices"
                            : "LiveWallpaperServices";
                    // Since "LiveWallpaperServices" does not contain "GlLiveWallpaperServices",
                    // the two flags are exact opposites for the two possible names.
                    boolean isGlWallpaper = str.contains("GlLiveWallpaperServices");
                    boolean isNormalWallpaper = !str.contains("GlLiveWallpaperServices");
                    boolean shouldReplaceGlWallpaper =
                            GlLiveWallpaperServices.isRunning && isNormalWallpaper;
                    // Both alternatives need the non-GL service to have been chosen, so a relaunch
                    // happens only then, when either service class reports that it is running and
                    // the package name differs from the one listed.
                    if ((shouldReplaceGlWallpaper || LiveWallpaperServices.isRunning && !isGlWallpaper)
                            && !previewActivity.getPackageName().equals("com.x.live.wallpaper")) {
                        try {
                            // The app relaunches through its own launch intent after finishing
                            // this activity; any exception is printed and the branch ends.
                            Intent intent = previewActivity.getPackageManager()
                                    .getLaunchIntentForPackage(previewActivity.getPackageName());
                            previewActivity.finish();
                            previewActivity.startActivity(intent);
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    return;
                }
                return;
            case 25:
                return;
            case 26:
                SearchView searchView = (SearchView) this.target;
                // The keyboard is shown only when the view is set to show it automatically.
                if (searchView.isAutoShowKeyboard()) {
                    searchView.requestFocusAndShowKeyboard();
                }
                return;
            case 27:
                ShowBadgeListenerService listenerService =
                        (ShowBadgeListenerService) this.target;
                ShowBadgeListenerService myService = ShowBadgeListenerService.myService;
                try {
                    // Every active notification is replayed through onNotificationPosted; a null
                    // array ends the branch, and any exception stops the replay without being
                    // reported.
                    StatusBarNotification[] statusBarNotifications =
                            listenerService.getActiveNotifications();
                    if (statusBarNotifications != null) {
                        for (StatusBarNotification statusBarNotification : statusBarNotifications) {
                            listenerService.onNotificationPosted(statusBarNotification);
                        }
                        return;
                    }
                    return;
                } catch (Exception e2) {
                    return;
                }
            case 28:
                SidebarLayoutCustom sidebar = (SidebarLayoutCustom) this.target;
                // contentInflated makes this setup run once per sidebar; it is set before
                // inflation, so it stays true even if a later step throws.
                if (sidebar.contentInflated) {
                    return;
                }
                sidebar.contentInflated = true;
                Context sidebarContext = sidebar.getContext();
                SettingData.getNightModeEnable(sidebarContext);
                // The layout is inflated with attachToRoot false and kept hidden; the default
                // branch later attaches it and makes it visible.
                sidebar.contentView = (ConstraintLayout) LayoutInflater.from(sidebarContext).inflate(
                        R.layout.layout_custom_content, sidebar, false);
                DisplayMetrics displayMetrics = sidebar.getResources().getDisplayMetrics();
                sidebar.contentView.setVisibility(View.GONE);
                sidebar.widgetList = (ViewGroup) sidebar.contentView.findViewById(
                        R.id.list_widget);
                sidebar.searchBar = (BlurConstraintLayout) sidebar.contentView.findViewById(
                        R.id.search_bar);
                sidebar.searchText = (TextView) sidebar.contentView.findViewById(
                        R.id.ic_search);
                sidebar.scrollView = (ObservableNestedScrollView) sidebar.contentView.findViewById(
                        R.id.scroll_view);
                sidebar.settingButton = (ImageView) sidebar.contentView.findViewById(
                        R.id.sidebar_setting);
                // The settings button gets a TypedClickListener of kind 21 bound to this sidebar.
                sidebar.settingButton.setOnClickListener(new TypedClickListener(sidebar, 21));
                Drawable background = sidebar.searchBar.getBackground();
                // Only a BlurDrawable background is wired to the sidebar as its listener and its
                // current state is applied right away; any other background is left as it is.
                if (background instanceof BlurDrawable) {
                    BlurDrawable blurDrawable = (BlurDrawable) background;
                    blurDrawable.listener = sidebar;
                    sidebar.onBlurStateChanged(blurDrawable.state);
                }
                // Twenty dp from the system density, truncated; at density 2.75 this is 55 px.
                int dp20Px =
                        (int) (((float) Resources.getSystem().getDisplayMetrics().density)
                                * 20.0f);
                // The top padding is the status bar height, but never less than dp20Px.
                int statusBarHeight = Math.max(dp20Px,
                        UIUtil.getStatusBarHeight$1(sidebarContext));
                sidebar.searchBgContainer = sidebar.contentView.findViewById(R.id.search_bg_container);
                // The bottom padding is a quarter of dp20Px, truncated; 55 gives 13.
                sidebar.searchBgContainer.setPadding(dp20Px, statusBarHeight, dp20Px,
                        (int) (((float) dp20Px) * 0.25f));
                View divider = sidebar.contentView.findViewById(
                        R.id.search_divider);
                // The divider starts fully transparent and is handed to ScrollListener together
                // with a 20 dp margin computed from the sidebar's own display metrics.
                divider.setAlpha(0.0f);
                float normalMargin = Utilities.pxFromDp(20.0f, displayMetrics);
                sidebar.scrollView.setScrollViewListener(new ScrollListener(normalMargin, divider));
                // Content is bound only after every view reference above has been assigned.
                sidebar.bindContent(sidebarContext);
                return;
            default:
                // The holder's view must be a SidebarLayoutCustom; if kind 28 has not yet inflated
                // contentView, only the progress bar step below has any effect.
                SidebarLayoutCustom sidebar2 =
                        (SidebarLayoutCustom) ((SidebarHolder) this.target).view;
                View contentView = sidebar2.contentView;
                if (contentView != null) {
                    // contentView is added only while it has no parent, since adding a view that
                    // is already attached throws IllegalStateException; this lets the branch run
                    // more than once.
                    if (contentView.getParent() == null) {
                        sidebar2.addView(sidebar2.contentView);
                    }
                    sidebar2.contentView.setVisibility(View.VISIBLE);
                }
                ProgressBar progressBar = sidebar2.progressBar;
                if (progressBar != null) {
                    // The progress bar is removed and the field is cleared, so a later run skips
                    // this step.
                    sidebar2.removeView(progressBar);
                    sidebar2.progressBar = null;
                }
        }
    }
}
