package com.jallevia.launcher;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.android.customization.picker.data.config.LauncherResetConfig;
import com.android.customization.picker.data.config.LayoutGravity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.jallevia.blurfilter.TeachingView;
import com.jallevia.launcher.blur.LauncherRootBlurView;
import com.jallevia.launcher.dialog.MaterialDialog;
import com.jallevia.launcher.folder.FolderSuperConfigActivity;
import com.jallevia.launcher.gmail.GmailContract$Labels;
import com.jallevia.launcher.notificationbadge.badge.PackageKey;
import com.jallevia.launcher.setting.data.SettingData;
import com.jallevia.launcher.widget.WidgetReplacer;
import com.jallevia.slidingmenu.lib.SlidingMenu;
import com.welrovan.editlib.ChangeIconSelectActivity;
import com.liblauncher.compat.ComponentKey;
import com.welrovan.select.activities.SelectAppsActivity;
import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import unnamed.DialogThemeResolver;
import unnamed.CallbackRunnable;
import unnamed.FolderSnapRunnable;
import unnamed.LauncherHelper2;
import unnamed.TypedClickListener;

/**
 * The home screen, started by the MAIN/HOME intent: the workspace pages and the hotseat, loaded from
 * the favorites table by LauncherModel; overview mode (long-press on the desktop) with its page and
 * tool buttons; the drawer, folders, the quick app search; app widgets picked from the system
 * picker; badges on icons.
 */
public class Launcher extends AppCompatActivity implements View.OnClickListener, View.OnLongClickListener, LauncherModel.Callbacks, ActivityContext {
    /** How long the overview buttons' press animation runs before their action starts. */
    public static final int SCALE_ANIMATION_DELAYED = 150;
    /** The package whose icon shows Gmail's unread count. */
    public static final String gmail_icon_name = "com.google.android.gm";
    /** Set on the intent that brings the Launcher back to ask whether to reset the desktop. */
    public static final String EXTRA_RESET_WORKSPACE = "reset_workspace";
    /** Set on the intent that brings the Launcher back with its drawer open (the notification toolbar's All apps). */
    public static final String EXTRA_SHOW_ALL_APPS = "show_all_apps";
    static final int DEFAULT_PAGE_COUNT = 3;
    /** The picker's result extra naming the launcher's own widget picked (its 80xx id). */
    static final String EXTRA_KK_WIDGET = "kk_widget";
    static final int REQUEST_PICK_APPWIDGET = 9;
    static final int REQUEST_CREATE_APPWIDGET = 5;
    static final int REQUEST_ADD_APPS_TO_FOLDER = 12;
    static final int REQUEST_SETTING_CHOOSE = 616;
    /** The folder settings (Workspace$25 action 108). */
    static final int REQUEST_FOLDER_SETTINGS = 24204;
    private static final int APPWIDGET_HOST_ID = 1024;
    private static final Uri GMAIL_URI = Uri.parse("content://com.google.android.gm");
    /** The data of the first desktop's "add app icon" shortcut, which opens the drawer. */
    static final Uri ADD_APP_ICON = Uri.parse("com.model.x.launcher://add_app_icon");
    private static final HashMap<ComponentName, Drawable> sIconCache = new HashMap<>();

    public Workspace mWorkspace;
    /** True while the first-run teaching overlay is shown. */
    public static boolean isShowTeachingView;
    /** The desktop guide, once shown. */
    public TeachingView mTeachingView;
    /** The dock item whose swipe gestures are being set. */
    public DockGesturesInfo dockGesturesInfo;
    Hotseat mHotseat;
    public AppsCustomizePagedView mAppsCustomizeContent;
    AppsCustomizeTabHost mAppsCustomizeTabHost;
    public View mOverviewDragPageTip;
    public View mOverviewCreateFolderTip;
    public final Handler mHandler = new Launcher$54(this, 0);
    /** Shared with the desktop-lock dialog, which it keeps from opening twice. */
    public final boolean[] isAlreadyOpenLockDialog = new boolean[1];
    /** The app widgets installed on the device, as bindWidgetsModel last read them. */
    final ArrayList<AppWidgetProviderInfo> mWidgetsModel = new ArrayList<>();
    /** Set while a shortcut taken out of a folder is held over the shrunk desktop. */
    boolean mSpringLoaded;
    private FolderInfo mPendingAddToFolder;
    private LauncherRootBlurView mBlurView;
    final HashMap<PackageKey, Integer> mBadgeCounts = new HashMap<>();
    ArrayList<AppInfo> mAllApps = new ArrayList<>();

    private DragLayer mDragLayer;
    private View mOverviewPanel;
    private View mHomeButton;
    private View mShowHideButton;
    LauncherLoadingRippleBackground mChayeLoadingLayout;
    private LauncherModel mModel;
    private DragController mDragController;
    private AppWidgetHost mAppWidgetHost;
    /** Builds the launcher's own widgets (the 80xx ids). */
    private final LauncherKKWidgetHost mKKWidgetHost = new LauncherKKWidgetHost();
    private Handler mWorkerHandler;
    private ContentObserver mUnreadObserver;
    private NotificationCloneManager mNotificationCloneManager;
    private EditItemInfo mEditItemInfo;
    private QuickAppSearch mQuickAppSearch;
    private Folder mOpenFolder;
    private OSAppLibraryLayout mAppLibrary;
    private MaterialDialog mTidyDialog;
    private View mAddIconTipView;
    private View mToolboxTipView;
    private ArrayList<ItemInfo> mBoundItems = new ArrayList<>();
    private final ArrayList<ItemInfo> mBoundWidgets = new ArrayList<>();
    private final ItemInfo mPendingAddInfo = new ItemInfo();
    private AppWidgetProviderInfo mPendingAddWidgetInfo;
    private int mPendingAppWidgetId = -1;
    private final boolean[] mTidyUpFlags = new boolean[1];
    /** Builds the blurred wallpaper on the worker thread once the desktop is drawn. */
    private final Runnable mWorkspaceRunnable = () -> LauncherModel.sWorker.post(new Launcher$2(0));
    /** The photo widget whose pictures are being picked; it takes the next pick once. */
    public unnamed.OsPhotoWidget osPhotoWidget;
    public final androidx.activity.result.ActivityResultLauncher<String> pickPhotos =
            registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.GetMultipleContents(),
                    new unnamed.CallbackDispatcher(this, 10));
    /** Picks the picture of a compose widget's gallery; it goes to the widget waiting in WidgetRegistry. */
    public final androidx.activity.result.ActivityResultLauncher<String> pickComposeImage =
            registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.GetContent(),
                    new unnamed.PayloadCallbackDispatcher(this, 0)::onImageSelected);

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mModel = LauncherAppState.getInstance(this).getModel();
        Folder.IS_S10_FOLDER = Folder.USE_S10_FOLDER = "launcher_model_s10".equals(SettingData.getLauncherModel(this));
        Folder.IS_IOS_FOLDER = "launcher_model_ios".equals(SettingData.getLauncherModel(this));
        LauncherAppState.getInstance(this).initDynamicGrid();
        this.mModel.initialize(this);
        this.mDragController = new DragController(this);
        this.mAppWidgetHost = new AppWidgetHost(this, APPWIDGET_HOST_ID) {
            @Override
            protected AppWidgetHostView onCreateView(final Context context, final int appWidgetId, final AppWidgetProviderInfo appWidget) {
                return new LauncherAppWidgetHostView(context);
            }
        };
        this.mAppWidgetHost.startListening();
        this.mKKWidgetHost.mLauncher = this;
        setContentView(R.layout.launcher);
        setupViews();
        this.mWorkerHandler = new Launcher$53(this, LauncherModel.sWorkerThread.getLooper());
        this.mUnreadObserver = new UnreadObserver();
        getContentResolver().registerContentObserver(GMAIL_URI, true, this.mUnreadObserver);
        LauncherAppState.getInstance(this).mResetConfig.observe(this, new Launcher$5(this));
        this.mWorkspace.getViewTreeObserver().addOnDrawListener(new Launcher$52(this));
        this.mChayeLoadingLayout.startRipple();
        this.mHandler.post(new Folder$13(this, 3));
        this.mModel.startLoader();
        LauncherSetting.startOverlayServices(this);
        if (getIntent().getBooleanExtra(EXTRA_RESET_WORKSPACE, false)) {
            showResetWorkspaceDialog();
        } else if (getIntent().getBooleanExtra(EXTRA_SHOW_ALL_APPS, false)) {
            // Started by the notification toolbar's All apps: the drawer opens once the desktop is bound
            // (the loader binds through the main looper from sWorker, so this, posted the same way after it, comes later).
            LauncherModel.sWorker.post(() -> this.mHandler.post(() -> showAllApps(true, true)));
        }
    }

    private void setupViews() {
        this.mDragLayer = findViewById(R.id.drag_layer);
        this.mWorkspace = findViewById(R.id.workspace);
        this.mWorkspace.setPageIndicator(findViewById(R.id.page_indicator));
        this.mHotseat = findViewById(R.id.hotseat);
        this.mAppsCustomizeContent = findViewById(R.id.apps_customize_pane);
        this.mAppsCustomizeTabHost = findViewById(R.id.apps_customize_host);
        this.mChayeLoadingLayout = findViewById(R.id.loading);
        this.mOverviewPanel = findViewById(R.id.overview_panel);
        this.mOverviewDragPageTip = findViewById(R.id.overview_drag_page_tip);
        this.mOverviewCreateFolderTip = findViewById(R.id.overview_create_folder_tip);
        this.mHomeButton = findViewById(R.id.home_button);
        this.mShowHideButton = findViewById(R.id.show_hide_button);
        this.mNotificationCloneManager = new NotificationCloneManager(findViewById(R.id.notification_clone_strip));
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.search_bar), new Launcher$24());
        ViewCompat.setOnApplyWindowInsetsListener(this.mOverviewPanel, new Launcher$17(this.mOverviewPanel, 6));
        findViewById(R.id.search_button).setOnClickListener(new Launcher$39(this, 2));
        findViewById(R.id.voice_button).setOnClickListener(new Launcher$39(this, 3));
        findViewById(R.id.tidy_button).setOnClickListener(new Launcher$39(this, 0));
        findViewById(R.id.tidy_button).setOnLongClickListener(v -> showTidyIconsDialog());
        findViewById(R.id.tips_button).setOnClickListener(new Launcher$39(this, 1));
        findViewById(R.id.tips_button).setOnLongClickListener(v -> showTeachingView());
        this.mHomeButton.setOnClickListener(new Launcher$48(this, this.mHomeButton, this.mShowHideButton));
        this.mShowHideButton.setOnClickListener(new Launcher$49(this, this.mShowHideButton));
        this.mOverviewCreateFolderTip.setOnClickListener(new Launcher$41(this, 0));
        final int[] buttons = {R.id.add_button, R.id.wallpaper_button, R.id.widget_button, R.id.settings_button, R.id.kk_settings_button};
        for (int i = 0; i < buttons.length; i++) {
            final View button = findViewById(buttons[i]);
            button.setOnClickListener(new Launcher$41(this, i + 1));
            button.setOnTouchListener(new Launcher$58(this));
        }
        findViewById(R.id.settings_button).setOnLongClickListener(new Launcher$45(this, 0));
        // A long press on the wallpaper button opens the store over the desktop on its wallpapers.
        findViewById(R.id.wallpaper_button).setOnLongClickListener(v -> {
            unnamed.LauncherHelper.openStoreTab(this, "WALLPAPER");
            return true;
        });
        if (getPrefs(this).getBoolean("debug_show_memory", false)) {
            this.mDragLayer.addView(new WeightWatcher(this), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        if (intent.getBooleanExtra(EXTRA_RESET_WORKSPACE, false)) {
            showResetWorkspaceDialog();
        } else if (intent.getBooleanExtra(EXTRA_SHOW_ALL_APPS, false)) {
            showAllApps(true, true);
        } else {
            onBackPressed();
        }
    }

    /** Coming back from the store page that the rate-for-prime prompt opened ends that prompt. */
    @Override
    protected void onResume() {
        super.onResume();
        LauncherHelper2.resetRateFlag(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getContentResolver().unregisterContentObserver(this.mUnreadObserver);
        this.mAppWidgetHost.stopListening();
        LauncherModel.sWorker.post(new Launcher$56(3, this.mBoundItems, new ArrayList<>(this.mBoundWidgets)));
    }

    @Override
    public void onTrimMemory(final int level) {
        super.onTrimMemory(level);
        this.mHandler.post(new Launcher$2(5));
    }

    /**
     * Shows the desktop and the drawer again as the database holds them now, with the items added
     * (already written there) and the icons as loaded now.
     */
    @Override
    public void bindAppsAdded(final ArrayList<Long> newScreens, final ArrayList<ItemInfo> addNotAnimated,
            final ArrayList<ItemInfo> addAnimated, final ArrayList<AppInfo> addedApps) {
        this.mModel.startLoader();
    }

    /** Shows what LauncherModel loaded: the pages (at least DEFAULT_PAGE_COUNT), the hotseat, the drawer. */
    void bindItems(final ArrayList<ItemInfo> items, final ArrayList<AppInfo> apps) {
        new Launcher$56(3, this.mBoundItems, new ArrayList<>(this.mBoundWidgets)).run();
        this.mBoundItems = items;
        this.mBoundWidgets.clear();
        this.mAllApps = apps;
        this.mWorkspace.removeAllViews();
        this.mHotseat.resetLayout(this);
        int pages = DEFAULT_PAGE_COUNT;
        for (final ItemInfo item : items) {
            if (item.container == LauncherSettings$Favorites.CONTAINER_DESKTOP) {
                pages = Math.max(pages, (int) item.screenId + 1);
            }
        }
        for (int i = 0; i < pages; i++) {
            this.mWorkspace.addPage();
        }
        LauncherModel.sAppLibraryFolders.clear();
        for (final ItemInfo item : items) {
            if (item.container == LauncherSettings$Favorites.CONTAINER_APP_LIBRARY && item instanceof FolderInfo) {
                LauncherModel.sAppLibraryFolders.put(item.id, (FolderInfo) item);
                continue;
            }
            final CellLayout layout = item.container == LauncherSettings$Favorites.CONTAINER_HOTSEAT ? this.mHotseat.getLayout() : (CellLayout) this.mWorkspace.getChildAt((int) item.screenId);
            final View view = layout == null ? null : createItemView(item);
            if (layout != null && view != null && layout.addViewToCellLayout(view, -1, -1, new CellLayout.LayoutParams(item.cellX, item.cellY, item.spanX, item.spanY), true)
                    && view instanceof FolderIcon && item.spanX * item.spanY > 1) {
                ((FolderIcon) view).expandFolder(item.spanY == 2 ? 0 : item.spanY == 1 ? 1 : 3);
            }
        }
        if (Utilities.IS_OS14_LAUNCHER) {
            buildAppLibrary();
        }
        this.mWorkspace.snapToPage(this.mWorkspace.getWorkspaceMDefaultPage(true));
        this.mAppsCustomizeContent.setApps(apps);
        this.mChayeLoadingLayout.stopRipple();
        final boolean addIconTip = getPrefs(this).getBoolean("first_show_add_icon_tip", true);
        final boolean toolboxTip = getPrefs(this).getBoolean("first_show_toolbox_tip", true);
        for (int i = 0; i < pages && (addIconTip || toolboxTip); i++) {
            final CellLayout page = (CellLayout) this.mWorkspace.getChildAt(i);
            this.mWorkspace.post(new Launcher$3(this, page.getShortcutsAndWidgets(), addIconTip, page, toolboxTip));
        }
        this.mWorkerHandler.sendEmptyMessage(2015);
        // Once bound: the installed widgets are read, the orientation let go, the pages' layers built.
        for (final int step : new int[]{1, 2, 4}) {
            this.mHandler.post(new Folder$13(this, step));
        }
    }

    /**
     * The OS14 launcher's App Library, over the desktop until a tap on its empty area closes it
     * (TypedClickListener kind 15): its folders, each showing its first four apps once they are
     * loaded (CallbackRunnable kind 23).
     */
    private void buildAppLibrary() {
        this.mDragLayer.removeView(this.mAppLibrary);
        this.mAppLibrary = new OSAppLibraryLayout(this, null);
        this.mAppLibrary.setOnClickListener(new TypedClickListener(this.mAppLibrary, 15));
        final GridLayout folders = new GridLayout(this);
        folders.setColumnCount(2);
        for (final FolderInfo folder : LauncherModel.sAppLibraryFolders.values()) {
            final OSAppLibraryOuterFolder outer = new OSAppLibraryOuterFolder(this);
            final ArrayList<View> apps = new ArrayList<>();
            for (final ShortcutInfo shortcut : folder.contents) {
                apps.add(createItemView(shortcut));
            }
            outer.post(new CallbackRunnable(23, outer, apps));
            folders.addView(outer);
        }
        this.mAppLibrary.addView(folders);
        this.mAppLibrary.setVisibility(View.GONE);
        this.mDragLayer.addView(this.mAppLibrary, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    /** Shows the App Library (the OS14 launcher's all-apps button). */
    void showAppLibrary() {
        this.mAppLibrary.setVisibility(View.VISIBLE);
    }

    /**
     * The view of an item: an icon, a folder icon, an app widget's host view or one of the
     * launcher's own widgets (null for an id it does not build), tagged with item.
     */
    View createItemView(final ItemInfo item) {
        if (item instanceof LauncherAppWidgetInfo && item.itemType == LauncherSettings$Favorites.ITEM_TYPE_CUSTOM_APPWIDGET) {
            LauncherProvider.notePlacedWidget((LauncherAppWidgetInfo) item);
            final View view = this.mKKWidgetHost.createView(this, ((LauncherAppWidgetInfo) item).appWidgetId, (LauncherAppWidgetInfo) item, item.id);
            if (view != null) {
                view.setTag(item);
                view.setOnLongClickListener(this);
            }
            return view;
        }
        if (item instanceof LauncherAppWidgetInfo) {
            final LauncherAppWidgetInfo widget = (LauncherAppWidgetInfo) item;
            widget.hostView = this.mAppWidgetHost.createView(this, widget.appWidgetId, AppWidgetManager.getInstance(this).getAppWidgetInfo(widget.appWidgetId));
            widget.hostView.setTag(widget);
            widget.hostView.setOnLongClickListener(this);
            this.mBoundWidgets.add(widget);
            return widget.hostView;
        }
        final BubbleTextView view = item instanceof FolderInfo ? new FolderIcon(this, (FolderInfo) item) : new BubbleTextView(this);
        if (item instanceof ShortcutInfo) {
            view.applyFromItemInfo(item, getIcon(this, ((ShortcutInfo) item).intent.getComponent()));
        } else if (item instanceof AppInfo) {
            view.applyFromItemInfo(item, getIcon(this, ((AppInfo) item).componentName));
        }
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        if (view instanceof DropTarget) {
            this.mDragController.addDropTarget((DropTarget) view);
        }
        return view;
    }

    /** The icon of an activity (the default app icon when there is none) as IconCache.themeIcon draws it, cached until clearCaches. */
    static Drawable getIcon(final Context context, final ComponentName component) {
        final PackageManager pm = context.getPackageManager();
        Drawable icon = component == null ? null : sIconCache.get(component);
        if (icon == null) {
            try {
                icon = component == null ? pm.getDefaultActivityIcon() : pm.getActivityIcon(component);
            } catch (PackageManager.NameNotFoundException e) {
                icon = pm.getDefaultActivityIcon();
            }
            if (component != null) {
                icon = IconCache.themeIcon(context, component, icon);
                sIconCache.put(component, icon);
            }
        }
        return icon.getConstantState() == null ? icon : icon.getConstantState().newDrawable();
    }

    static Drawable getCachedIcon(final ComponentName component) {
        return component == null ? null : sIconCache.get(component);
    }

    public static void clearCaches() {
        sIconCache.clear();
        IconCache.forgetPack();
    }

    public LauncherModel getModel() {
        return this.mModel;
    }

    public DragLayer getDragLayer() {
        return this.mDragLayer;
    }

    public DragController getDragController() {
        return this.mDragController;
    }

    @Override
    public DeviceProfile getDeviceProfile() {
        return LauncherAppState.getInstance(this).getDynamicGrid().getDeviceProfile();
    }

    @Override
    public Workspace getWorkspace() {
        return this.mWorkspace;
    }

    /** The menu that slides the sidebar in left of the first page. */
    @Override
    public SlidingMenu getSlidingMenu() {
        return findViewById(R.id.sliding_menu);
    }

    @Override
    public void onClick(final View view) {
        final Object tag = view.getTag();
        if (this.mWorkspace.isInOverviewMode()) {
            if (tag instanceof ShortcutInfo) {
                this.mDragController.toggleDragView(view);
            } else if (view instanceof CellLayout) {
                this.mWorkspace.exitOverviewMode(this.mWorkspace.indexOfChild(view), true);
            }
        } else if (view instanceof FolderIcon) {
            openFolder((FolderIcon) view);
        } else if (view instanceof FolderExpandLayout) {
            openFolder(((FolderExpandLayout) view).mFolderIcon);
        } else if (tag instanceof ShortcutInfo && ADD_APP_ICON.equals(((ShortcutInfo) tag).intent.getData())) {
            showAllApps(true, true);
        } else if (tag instanceof ShortcutInfo) {
            startActivitySafely(((ShortcutInfo) tag).intent);
            addRecentApp(this, ((ShortcutInfo) tag).intent);
        } else if (tag instanceof AppInfo) {
            startActivitySafely(((AppInfo) tag).intent);
            addRecentApp(this, ((AppInfo) tag).intent);
        }
    }

    /** The intents (as URIs) of the apps last started from the desktop or the drawer, the latest first. */
    public static List<String> getRecentApps(final Context context) {
        return new ArrayList<>(Arrays.asList(TextUtils.split(getPrefs(context).getString("recent_apps", ""), "\n")));
    }

    /** Puts intent first among the recent apps the sidebar shows, keeping the last eight. */
    static void addRecentApp(final Context context, final Intent intent) {
        final List<String> recent = getRecentApps(context);
        recent.remove(intent.toUri(0));
        recent.add(0, intent.toUri(0));
        getPrefs(context).edit().putString("recent_apps", TextUtils.join("\n", recent.subList(0, Math.min(8, recent.size())))).apply();
    }

    /**
     * A long-press on an item opens its quick-action menu (Workspace$25 hears the action); on an
     * empty spot of the desktop it opens overview mode, unless the desktop is locked.
     */
    @Override
    public boolean onLongClick(final View view) {
        if (view.getTag() instanceof ItemInfo && !(view.getTag() instanceof AppInfo) && !this.mWorkspace.isInOverviewMode()) {
            final DropTarget$DragObject dragObject = new DropTarget$DragObject(view.getTag());
            this.mWorkspace.showQuickAction(view, dragObject, new Workspace$25(this.mWorkspace, (ItemInfo) view.getTag(), view, dragObject));
            return true;
        }
        if (view.getTag() instanceof AppInfo) {
            return this.mAppsCustomizeContent.beginDragging(view);
        }
        if (!(view instanceof CellLayout) || this.mWorkspace.isInOverviewMode()) {
            return false;
        }
        if (SettingData.getDesktopLockDesktop(this)) {
            final MaterialDialog dialog = new MaterialDialog(this);
            dialog.setTitle(R.string.desktop_locked_title);
            final TextView message = new TextView(this);
            message.setText(R.string.desktop_locked_message);
            dialog.setContentView(message);
            dialog.setPositiveButton(R.string.settings, new Launcher$6(this, dialog));
            dialog.setNegativeButton(R.string.cancel, v -> dialog.dismiss());
            dialog.show();
        } else {
            this.mWorkspace.enterOverviewMode(true);
        }
        return true;
    }

    void startActivitySafely(final Intent intent) {
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            Toast.makeText(this, R.string.activity_not_found, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        if (getSlidingMenu().isMenuShowing()) {
            getSlidingMenu().showContent();
        } else if (this.mOpenFolder != null) {
            closeFolder();
        } else if (this.mQuickAppSearch != null && this.mQuickAppSearch.getParent() != null) {
            this.mDragLayer.removeView(this.mQuickAppSearch);
        } else if (this.mAppsCustomizeTabHost.getVisibility() == View.VISIBLE) {
            this.mAppsCustomizeTabHost.setVisibility(View.GONE);
        } else if (this.mWorkspace.isInOverviewMode()) {
            this.mWorkspace.exitOverviewMode(-1, true);
        } else {
            this.mWorkspace.snapToPage(this.mWorkspace.mDefaultPage);
        }
    }

    /** Shows or hides the overview panel in place of the hotseat as the workspace enters or leaves overview. */
    void showOverviewPanel(final boolean show) {
        this.mOverviewPanel.setVisibility(show ? View.VISIBLE : View.GONE);
        this.mHotseat.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
        this.mDragController.clearDragViews();
        updateOverviewButtons();
    }

    /** The home button is selected on the default page, the show/hide button while the page is shown. */
    void updateOverviewButtons() {
        final View page = this.mWorkspace.getChildAt(this.mWorkspace.getCurrentPage());
        this.mHomeButton.setSelected(this.mWorkspace.getCurrentPage() == this.mWorkspace.mDefaultPage);
        this.mShowHideButton.setSelected(page != null && !((PagedView$LayoutParams) page.getLayoutParams()).disableVisible);
    }

    public void showAllApps(final boolean animated, final boolean resetPage) {
        if (resetPage) {
            this.mAppsCustomizeContent.scrollTo(0, 0);
        }
        this.mAppsCustomizeTabHost.setVisibility(View.VISIBLE);
        this.mAppsCustomizeTabHost.setAlpha(animated ? 0f : 1f);
        this.mAppsCustomizeTabHost.animate().alpha(1f).setDuration(animated ? 200 : 0);
    }

    /** Opens the folder of icon over the desktop; a tap outside its grid closes it. */
    void openFolder(final FolderIcon icon) {
        closeFolder();
        this.mOpenFolder = new Folder(this, icon);
        this.mOpenFolder.setOnClickListener(v -> closeFolder());
        this.mDragLayer.addView(this.mOpenFolder);
        this.mOpenFolder.animateOpen();
    }

    Folder getOpenFolder() {
        return this.mOpenFolder;
    }

    public void closeFolder() {
        if (this.mOpenFolder != null) {
            final Folder folder = this.mOpenFolder;
            this.mOpenFolder = null;
            folder.animateClosed();
        }
    }

    /** Takes folder off the desktop once its close animation ended. */
    void onFolderClosed(final Folder folder) {
        this.mDragLayer.post(new CallbackRunnable(6, folder, this.mDragLayer));
    }

    /** Shrinks the desktop while it waits for the shortcut the user took out of a folder. */
    void enterSpringLoadedDragMode() {
        this.mSpringLoaded = true;
        this.mWorkspace.animate().scaleX(0.9f).scaleY(0.9f).setDuration(200);
    }

    /**
     * Puts item, dropped after it left folder (or the drawer, folder null), in the first free cell of
     * the current page and saves it there; with no free cell it stays in the folder.
     */
    void moveFromFolder(final FolderInfo folder, final ShortcutInfo item) {
        final CellLayout page = this.mWorkspace.getCurrentDropLayout();
        final int[] cell = new int[2];
        if (page == null || !page.getVacantCell(cell)) {
            Toast.makeText(this, R.string.out_of_space, Toast.LENGTH_SHORT).show();
        } else {
            final long screenId = this.mWorkspace.getScreenIdForPageIndex(this.mWorkspace.getCurrentPage());
            if (folder == null) {
                LauncherModel.addItemToDatabase(this, item, LauncherSettings$Favorites.CONTAINER_DESKTOP, screenId, cell[0], cell[1]);
            } else {
                folder.remove(item, false);
                item.container = LauncherSettings$Favorites.CONTAINER_DESKTOP;
                item.screenId = screenId;
                item.cellX = cell[0];
                item.cellY = cell[1];
                LauncherModel.updateItemInDatabase(this, item);
            }
            page.addViewToCellLayout(createItemView(item), -1, -1, new CellLayout.LayoutParams(cell[0], cell[1], 1, 1), true);
        }
        exitSpringLoadedDragModeDelayed(true, false);
    }

    /** Reads the installed app widgets into model. */
    void bindWidgetsModel(final ArrayList<AppWidgetProviderInfo> model) {
        model.clear();
        model.addAll(AppWidgetManager.getInstance(this).getInstalledProviders());
    }

    /** Veils the desktop while a screen opened from it (such as the settings chooser) is on top. */
    void addBlurWorkspace(final int color) {
        if (this.mBlurView == null) {
            this.mBlurView = new LauncherRootBlurView(this);
        }
        if (color != 0) {
            this.mBlurView.setBackgroundColor(color);
        }
        if (this.mBlurView.getParent() == null) {
            this.mDragLayer.addView(this.mBlurView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
    }

    /** Lets the user pick apps from the app picker to add to folder. */
    public void requestAddAppsToFolder(final FolderInfo folder) {
        this.mPendingAddToFolder = folder;
        startActivityForResult(new Intent(this, SelectAppsActivity.class).putExtra("select_mode", true), REQUEST_ADD_APPS_TO_FOLDER);
    }

    /** Adds the picked apps (flattened component names) to the end of folder, and saves them. */
    private void addAppsToFolder(final FolderInfo folder, final ArrayList<String> keys) {
        for (final String key : keys) {
            final ShortcutInfo item = new ShortcutInfo();
            final ComponentName component = ComponentName.unflattenFromString(key);
            item.intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(component);
            item.title = loadLabel(component);
            final int rank = folder.contents.size();
            LauncherModel.addItemToDatabase(this, item, folder.id, 0, rank % Folder.COLUMNS, rank / Folder.COLUMNS);
            folder.contents.add(item);
        }
    }

    /** Opens folder again with what it holds now: a folder on a page once the desktop snapped to its page (FolderSnapRunnable). */
    private void showFolder(final FolderInfo folder) {
        final View icon = this.mWorkspace.getViewForTag(folder);
        if (icon instanceof FolderIcon) {
            final CellLayout layout = (CellLayout) icon.getParent().getParent();
            (folder.container == LauncherSettings$Favorites.CONTAINER_DESKTOP
                    ? new FolderSnapRunnable((FolderIcon) icon, this.mWorkspace, folder, layout, new int[2])
                    : new FolderSnapRunnable((FolderIcon) icon, layout, this.mWorkspace, folder, new int[2])).run();
        }
    }

    private CharSequence loadLabel(final ComponentName component) {
        try {
            return getPackageManager().getActivityInfo(component, 0).loadLabel(getPackageManager());
        } catch (PackageManager.NameNotFoundException e) {
            return component.getPackageName();
        }
    }

    /** The menu key opens the settings chooser. */
    @Override
    public boolean onKeyUp(final int keyCode, final KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            this.mHandler.post(new Folder$13(this, 5));
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /** Opens the quick app search over the desktop. */
    @Override
    public boolean onSearchRequested() {
        if (this.mQuickAppSearch == null) {
            this.mQuickAppSearch = new QuickAppSearch(this);
        }
        if (this.mQuickAppSearch.getParent() == null) {
            this.mDragLayer.addView(this.mQuickAppSearch, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        QuickAppSearch.getSearchInput(this.mQuickAppSearch).requestFocus();
        return true;
    }

    public void startVoice() {
        startActivitySafely(new Intent(RecognizerIntent.ACTION_WEB_SEARCH).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    void startWallpaperPicker() {
        startActivitySafely(Intent.createChooser(new Intent(Intent.ACTION_SET_WALLPAPER), getString(R.string.wallpaper)));
    }

    void startSystemSettings(final String action) {
        startActivitySafely(new Intent(action).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Adds an empty page after the last one and shows it. */
    void addEmptyPage() {
        this.mWorkspace.addPage();
        this.mWorkspace.snapToPage(this.mWorkspace.getPageCount() - 1);
    }

    /** Lets the user pick an app widget for the current page from the system's widget picker. */
    void startPickAppWidget() {
        this.mPendingAddInfo.container = LauncherSettings$Favorites.CONTAINER_DESKTOP;
        this.mPendingAddInfo.screenId = this.mWorkspace.getScreenIdForPageIndex(this.mWorkspace.getCurrentPage());
        this.mPendingAppWidgetId = this.mAppWidgetHost.allocateAppWidgetId();
        // The picker lists the launcher's own widgets too; picking one returns its extras (EXTRA_KK_WIDGET).
        final ArrayList<AppWidgetProviderInfo> kkInfos = new ArrayList<>();
        final ArrayList<Bundle> kkExtras = new ArrayList<>();
        for (final Object o : LauncherKKWidgetHost.getKKWidgetInfo()) {
            final LauncherAppWidgetInfo kk = (LauncherAppWidgetInfo) o;
            final AppWidgetProviderInfo info = new AppWidgetProviderInfo();
            info.provider = new ComponentName(this, Launcher.class);
            info.label = getString(R.string.app_name) + " " + kk.spanX + "x" + kk.spanY;
            info.previewImage = LauncherKKWidgetHost.getPreviewImage(kk);
            kkInfos.add(info);
            final Bundle extras = new Bundle();
            extras.putInt(EXTRA_KK_WIDGET, kk.appWidgetId);
            kkExtras.add(extras);
        }
        startActivityForResult(new Intent(AppWidgetManager.ACTION_APPWIDGET_PICK).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, this.mPendingAppWidgetId)
                .putParcelableArrayListExtra(AppWidgetManager.EXTRA_CUSTOM_INFO, kkInfos).putParcelableArrayListExtra(AppWidgetManager.EXTRA_CUSTOM_EXTRAS, kkExtras), REQUEST_PICK_APPWIDGET);
    }

    /**
     * Puts the launcher's own widget type on the first free area of the current page that fits its
     * size (else its minimum size), and saves it.
     */
    void addKKWidget(final int type) {
        final CellLayout layout = (CellLayout) this.mWorkspace.getChildAt(this.mWorkspace.getCurrentPage());
        for (final Object o : LauncherKKWidgetHost.getKKWidgetInfo()) {
            final LauncherAppWidgetInfo item = (LauncherAppWidgetInfo) o;
            if (item.appWidgetId != type) {
                continue;
            }
            Point min = LauncherKKWidgetHost.getKKWidgetMinSpan(type);
            final int[] cell = new int[2];
            if (type == 8094) {
                // Its view takes the grid's width (2 rows on grids of 7 rows or more): room is looked for with that span only.
                item.spanX = SettingData.getDesktopGridColumn(this);
                item.spanY = SettingData.getDesktopGridRow(this) >= 7 ? 2 : item.spanY;
                min = new Point(item.spanX, item.spanY);
            }
            boolean fits = layout.findCellForSpan(item.spanX, item.spanY, cell);
            if (!fits && (fits = layout.findCellForSpan(min.x, min.y, cell))) {
                item.spanX = min.x;
                item.spanY = min.y;
            }
            if (!fits) {
                Toast.makeText(this, R.string.out_of_space, Toast.LENGTH_SHORT).show();
                return;
            }
            LauncherModel.addItemToDatabase(this, item, LauncherSettings$Favorites.CONTAINER_DESKTOP, this.mWorkspace.getScreenIdForPageIndex(this.mWorkspace.getCurrentPage()), cell[0], cell[1]);
            layout.addViewToCellLayout(createItemView(item), -1, -1, new CellLayout.LayoutParams(cell[0], cell[1], item.spanX, item.spanY), true);
            // Its view may have widened it (8094 takes the grid's width): the row keeps the view's span.
            LauncherModel.updateItemInDatabase(this, item);
            return;
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SETTING_CHOOSE) {
            removeBlurWorkspace();
        } else if (requestCode == REQUEST_ADD_APPS_TO_FOLDER && resultCode == RESULT_OK && this.mPendingAddToFolder != null) {
            addAppsToFolder(this.mPendingAddToFolder, data.getStringArrayListExtra("extra_selected"));
            showFolder(this.mPendingAddToFolder);
        } else if (requestCode == ChangeIconSelectActivity.REQUEST_CODE && resultCode == RESULT_OK && this.mEditItemInfo != null) {
            EditItemInfo.selectPackIcon(this.mEditItemInfo, data.getStringExtra("icon_pack"), data.getIntExtra("icon_res", 0));
        } else if (requestCode == REQUEST_FOLDER_SETTINGS && resultCode == RESULT_OK && this.mWorkspace.getViewForTag(FolderSuperConfigActivity.sFolderInfo) instanceof FolderIcon) {
            ((FolderIcon) this.mWorkspace.getViewForTag(FolderSuperConfigActivity.sFolderInfo)).setTitle(data.getStringExtra("title"));
        } else if (requestCode == AppsCustomizeTabHost.REQUEST_RESORT && resultCode == RESULT_OK) {
            this.mAppsCustomizeContent.setApps(this.mAllApps);
        }
        if (requestCode != REQUEST_PICK_APPWIDGET && requestCode != REQUEST_CREATE_APPWIDGET) {
            return;
        }
        if (resultCode == RESULT_OK && data != null && data.hasExtra(EXTRA_KK_WIDGET)) {
            new Launcher$51(this, this.mPendingAppWidgetId).start();
            addKKWidget(data.getIntExtra(EXTRA_KK_WIDGET, 0));
            exitSpringLoadedDragModeDelayed(true, false);
            return;
        }
        final int appWidgetId = data == null ? this.mPendingAppWidgetId : data.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, this.mPendingAppWidgetId);
        this.mPendingAddWidgetInfo = AppWidgetManager.getInstance(this).getAppWidgetInfo(appWidgetId);
        if (resultCode == RESULT_CANCELED || this.mPendingAddWidgetInfo == null) {
            new Launcher$51(this, appWidgetId).start();
            exitSpringLoadedDragModeDelayed(false, false);
        } else if (requestCode == REQUEST_PICK_APPWIDGET && this.mPendingAddWidgetInfo.configure != null) {
            startActivityForResult(new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setComponent(this.mPendingAddWidgetInfo.configure)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId), REQUEST_CREATE_APPWIDGET);
        } else {
            final AppWidgetHostView hostView = this.mAppWidgetHost.createView(this, appWidgetId, this.mPendingAddWidgetInfo);
            this.mHandler.post(new Launcher$14(appWidgetId, resultCode, hostView, this));
        }
    }

    /**
     * Puts the bound widget hostView on the first free area of the page screenId that fits the
     * widget's minimum size, and saves it; with no room the widget id is given back.
     */
    static void completeAddAppWidget(final Launcher launcher, final int appWidgetId, final long container, final long screenId, final AppWidgetHostView hostView, final AppWidgetProviderInfo info) {
        final CellLayout layout = (CellLayout) launcher.mWorkspace.getChildAt(launcher.mWorkspace.getPageIndexForScreenId(screenId));
        final int cellWidth = Math.max(1, layout.getShortcutsAndWidgets().mCellWidth);
        final int cellHeight = Math.max(1, layout.getShortcutsAndWidgets().mCellHeight);
        final LauncherAppWidgetInfo item = new LauncherAppWidgetInfo(appWidgetId, LauncherSettings$Favorites.ITEM_TYPE_APPWIDGET);
        item.spanX = Math.max(1, Math.min(layout.mCountX, (info.minWidth + cellWidth - 1) / cellWidth));
        item.spanY = Math.max(1, Math.min(layout.mCountY, (info.minHeight + cellHeight - 1) / cellHeight));
        final int[] cell = new int[2];
        if (!layout.findCellForSpan(item.spanX, item.spanY, cell)) {
            Toast.makeText(launcher, R.string.out_of_space, Toast.LENGTH_SHORT).show();
            new Launcher$51(launcher, appWidgetId).start();
            return;
        }
        LauncherModel.addItemToDatabase(launcher, item, container, screenId, cell[0], cell[1]);
        item.hostView = hostView;
        hostView.setTag(item);
        hostView.setOnLongClickListener(launcher);
        launcher.mBoundWidgets.add(item);
        layout.addViewToCellLayout(hostView, -1, -1, new CellLayout.LayoutParams(cell[0], cell[1], item.spanX, item.spanY), true);
    }

    /** Leaves overview mode, after a short while when something was added, at once when not. */
    public void exitSpringLoadedDragModeDelayed(final boolean successfulDrop, final boolean extendedDelay) {
        this.mHandler.postDelayed(() -> {
            this.mSpringLoaded = false;
            this.mWorkspace.animate().scaleX(1f).scaleY(1f).setDuration(200);
            this.mWorkspace.exitOverviewMode(-1, true);
        }, successfulDrop ? (extendedDelay ? 600 : 300) : 0);
    }

    static AppWidgetProviderInfo getPendingAddWidgetInfo(final Launcher launcher) {
        return launcher.mPendingAddWidgetInfo;
    }

    static ItemInfo getPendingAddInfo(final Launcher launcher) {
        return launcher.mPendingAddInfo;
    }

    static AppWidgetHost getAppWidgetHost(final Launcher launcher) {
        return launcher.mAppWidgetHost;
    }

    static View getAddIconTipView(final Launcher launcher) {
        return launcher.mAddIconTipView;
    }

    static void setAddIconTipView(final Launcher launcher, final View view) {
        launcher.mAddIconTipView = view;
    }

    static View getToolboxTipView(final Launcher launcher) {
        return launcher.mToolboxTipView;
    }

    static void setToolboxTipView(final Launcher launcher, final View view) {
        launcher.mToolboxTipView = view;
    }

    /** Points the compose widget of the given id at a theme's widget (its type marker) and category. */
    public static void changeDefaultComposeWidget(final Context context, final String widgetName, final int appWidgetId, final String category) {
        GmailContract$Labels.setWidgetType(context, appWidgetId, widgetName);
        GmailContract$Labels.setWidgetCategory(context, appWidgetId, category);
    }

    static SharedPreferences getPrefs(final Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** [0]: whether the next tidy of a page packs toward the top-left (else the bottom-right). */
    static boolean[] getTidyUpFlags(final Launcher launcher) {
        return launcher.mTidyUpFlags;
    }

    static DragController getFolderCreator(final Launcher launcher) {
        return launcher.mDragController;
    }

    static Runnable getWorkspaceRunnable(final Launcher launcher) {
        return launcher.mWorkspaceRunnable;
    }

    static NotificationCloneManager getNotificationCloneManager(final Launcher launcher) {
        return launcher.mNotificationCloneManager;
    }

    /** Plays the overview buttons' press animation: shrink on press, back on release. */
    static void onclickScaleAnimation(final Launcher launcher, final View view, final MotionEvent event) {
        final int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            final float scale = action == MotionEvent.ACTION_DOWN ? 0.85f : 1f;
            view.animate().scaleX(scale).scaleY(scale).setDuration(SCALE_ANIMATION_DELAYED);
        }
    }

    /** The badge count kept for the package of info. */
    int getBadgeCount(final ItemInfo info) {
        final PackageKey key = new PackageKey(null);
        final Integer count = key.updateFromItemInfo(info) ? this.mBadgeCounts.get(key) : null;
        return count == null ? 0 : count;
    }

    /** Keeps count for packageName and shows it on that package's icons and their folders. */
    static void updateBadge(final Launcher launcher, final String packageName, final int count) {
        final PackageKey key = new PackageKey(packageName);
        launcher.mBadgeCounts.put(key, count);
        final HashSet<PackageKey> keys = new HashSet<>();
        keys.add(key);
        new Launcher$56(launcher, keys).run();
    }

    /** Shows count on the icons (and their folders) of the app that flag ("pkg;...") names first, in the running Launcher. */
    public static void postMissCount(final Context context, final String flag, final int count) {
        final Launcher launcher = LauncherAppState.getInstance(context).getModel().getLauncher();
        if (launcher != null) {
            launcher.mHandler.post(new Launcher$55(launcher, flag, count));
        }
    }

    /**
     * Gmail's unread conversations in the inboxes of the Google accounts (those chosen in the
     * settings, once chosen), read from Gmail's labels provider.
     */
    static int getMissCount(final Launcher launcher) {
        int count = 0;
        final String saved = PreferenceManager.getDefaultSharedPreferences(launcher).getString("gmail_unread_accounts", null);
        final List<String> chosen = saved == null ? null : Arrays.asList(saved.split(";"));
        for (final Account account : AccountManager.get(launcher).getAccountsByType("com.google")) {
            if (chosen != null && !chosen.contains(account.name)) {
                continue;
            }
            try (Cursor c = launcher.getContentResolver().query(Uri.withAppendedPath(GMAIL_URI, account.name + "/labels"), new String[]{"canonicalName", "numUnreadConversations"}, null, null, null)) {
                while (c != null && c.moveToNext()) {
                    if ("^i".equals(c.getString(0))) {
                        count += c.getInt(1);
                    }
                }
            } catch (SecurityException e) {
                return count;
            }
        }
        return count;
    }

    /** Asks the worker thread for Gmail's unread count again whenever Gmail's data changes. */
    private final class UnreadObserver extends ContentObserver {
        UnreadObserver() {
            super(Launcher.this.mHandler);
        }

        @Override
        public void onChange(final boolean selfChange) {
            Launcher.this.mWorkerHandler.sendEmptyMessage(2015);
        }
    }

    /** The last reset config applied, kept across restarts so each config is applied once. */
    static long getLastResetTimestamp(final Launcher launcher) {
        return getPrefs(launcher).getLong("last_reset_timestamp", 0);
    }

    static void setLastResetTimestamp(final Launcher launcher, final long timestamp) {
        getPrefs(launcher).edit().putLong("last_reset_timestamp", timestamp).apply();
    }

    static LauncherModel getWorkspaceLoader(final Launcher launcher) {
        return launcher.mModel;
    }

    /**
     * Packs the icons of every page toward the config's gravity; with widgets in the config, the
     * current page's widgets are laid out anew by them (WidgetReplacer) and saved, and the desktop reloads.
     */
    static void applyLauncherResetConfig(final Launcher launcher, final LauncherResetConfig config) {
        for (int i = 0; i < launcher.mWorkspace.getPageCount(); i++) {
            launcher.mWorkspace.tidyPage((CellLayout) launcher.mWorkspace.getChildAt(i), config.getLayoutGravity() != LayoutGravity.BOTTOM);
        }
        final CellLayout page = (CellLayout) launcher.mWorkspace.getChildAt(launcher.mWorkspace.getCurrentPage());
        if (config.getWidgets() == null || config.getWidgets().isEmpty() || page == null) {
            return;
        }
        final ArrayList<ItemInfo> items = new ArrayList<>();
        for (int i = 0; i < page.getShortcutsAndWidgets().getChildCount(); i++) {
            if (page.getShortcutsAndWidgets().getChildAt(i).getTag() instanceof ItemInfo) {
                items.add((ItemInfo) page.getShortcutsAndWidgets().getChildAt(i).getTag());
            }
        }
        final ArrayList<ItemInfo> laid = new WidgetReplacer(config.getWidgets(), launcher, page.mCountX, page.mCountY).replace(items);
        for (final ItemInfo item : items) {
            if (!laid.contains(item)) {
                LauncherModel.deleteItemFromDatabase(launcher, item);
            }
        }
        for (final ItemInfo item : laid) {
            LauncherModel.updateItemInDatabase(launcher, item);
        }
        launcher.mModel.startLoader();
    }

    void showResetWorkspaceDialog() {
        new MaterialAlertDialogBuilder(this, DialogThemeResolver.getThemeResId(this)).setTitle(R.string.reset_workspace_title)
                .setMessage(R.string.reset_workspace_message).setPositiveButton(android.R.string.ok, new Launcher$28(this, 0))
                .setNegativeButton(R.string.cancel, null).show();
    }

    /** Empties the favorites table and loads the now empty desktop. */
    static void resetWorkspace(final Launcher launcher) {
        launcher.mModel.flushWorkerThread();
        launcher.getContentResolver().delete(LauncherSettings$Favorites.CONTENT_URI, null, null);
        launcher.mModel.startLoader();
    }

    /** Plays the desktop guide (the teaching overlay) over the desktop; a long-press on the tips button opens it. */
    boolean showTeachingView() {
        this.mWorkspace.exitOverviewMode(-1, false);
        if (this.mTeachingView == null) {
            this.mTeachingView = new TeachingView(this);
            this.mDragLayer.addView(this.mTeachingView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        this.mTeachingView.restart();
        return true;
    }

    /** Asks whether tidying all pages should also empty the last pages; a long-press on the tidy button opens it. */
    boolean showTidyIconsDialog() {
        final CheckBox withRarely = new CheckBox(this);
        withRarely.setText(R.string.tidy_icon_with_rarely);
        withRarely.setChecked(getPrefs(this).getBoolean("tidy_icon_with_rarely", false));
        withRarely.setOnCheckedChangeListener(new Launcher$21(this, withRarely));
        this.mTidyDialog = new MaterialDialog(this);
        this.mTidyDialog.setTitle(R.string.tidy_icons_title);
        this.mTidyDialog.setContentView(withRarely);
        this.mTidyDialog.setPositiveButton(R.string.tidy, new Launcher$23(this, withRarely));
        this.mTidyDialog.setNegativeButton(R.string.cancel, v -> this.mTidyDialog.dismiss());
        this.mTidyDialog.show();
        return true;
    }

    /** Packs the icons of every page toward the top-left; withRarely first moves icons of later pages into free cells of earlier ones. */
    static void setTidyIconsEnabled(final Launcher launcher, final boolean withRarely) {
        launcher.mTidyDialog.dismiss();
        if (withRarely) {
            launcher.mWorkspace.gatherPages();
        }
        for (int i = 0; i < launcher.mWorkspace.getPageCount(); i++) {
            launcher.mWorkspace.tidyPage((CellLayout) launcher.mWorkspace.getChildAt(i), true);
        }
    }

    /** Whether shortcut sits at the hotseat's all-apps rank (taking it away asks first). */
    boolean isAllAppsShortcutRank(final ShortcutInfo shortcut) {
        return shortcut.container == LauncherSettings$Favorites.CONTAINER_HOTSEAT && shortcut.cellX == Hotseat.ALL_APPS_RANK;
    }

    /** Takes away the veil of the quick-action menu. */
    void removeBlurWorkspace() {
        if (this.mBlurView != null && this.mBlurView.getParent() != null) {
            this.mDragLayer.removeView(this.mBlurView);
        }
        final LauncherRootBlurView blur = this.mWorkspace.mQuickAction == null ? null : this.mWorkspace.mQuickAction.getBlurView();
        if (blur != null && blur.getParent() != null) {
            new Launcher$56(1, blur.getParent(), blur).run();
        }
    }

    /** Opens the drawer at the app of key and makes its icon pulse; the quick app search, if open, leaves. */
    public void positioningApp(final boolean animated, final ComponentKey key) {
        this.mDragLayer.removeView(this.mQuickAppSearch);
        showAllApps(animated, false);
        this.mAppsCustomizeContent.mapOverItems(false, (info, view, parent) -> {
            if (!(info instanceof AppInfo) || !info.componentName.equals(key.componentName)) {
                return false;
            }
            this.mAppsCustomizeContent.scrollTo(0, parent.getTop());
            view.setScaleX(1.3f);
            view.setScaleY(1.3f);
            view.animate().scaleX(1f).scaleY(1f).setStartDelay(300).setDuration(300);
            return true;
        });
    }

    /** Tells how to run a second copy of the app title in a parallel-space app, with a button to find one. */
    void showParallelSpaceTipsDialog(final Context context, final String title) {
        final MaterialDialog dialog = new MaterialDialog(context);
        dialog.setTitle(R.string.parallel_space_title);
        final TextView message = new TextView(context);
        message.setText(context.getString(R.string.parallel_space_tips, title));
        dialog.setContentView(message);
        dialog.setPositiveButton(R.string.parallel_space_go, v -> {
            dialog.dismiss();
            startActivitySafely(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=parallel%20space")));
        });
        dialog.setNegativeButton(R.string.cancel, v -> dialog.dismiss());
        dialog.show();
    }

    /** Tells where hidden apps are kept, until the user asks not to be told again. */
    void showIOSHideAppNotice() {
        final MaterialDialog dialog = new MaterialDialog(this);
        dialog.setTitle(R.string.hide_app_notice_title);
        final TextView message = new TextView(this);
        message.setText(R.string.hide_app_notice_message);
        dialog.setContentView(message);
        dialog.setPositiveButton(R.string.got_it, v -> dialog.dismiss());
        dialog.setNegativeButton(R.string.dont_show_again, v -> {
            getPrefs(this).edit().putBoolean("is_show_hide_app_notice", false).apply();
            dialog.dismiss();
        });
        dialog.show();
    }

    /** Starts an editor for the icon of view. */
    public EditItemInfo createEditItemInfo(final View view) {
        this.mEditItemInfo = new EditItemInfo(this, view);
        return this.mEditItemInfo;
    }

    public void destroyIconEditor() {
        this.mEditItemInfo = null;
    }
}
