package com.jallevia.launcher;

import android.content.ComponentName;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.UserHandle;
import android.preference.PreferenceManager;

import java.lang.ref.WeakReference;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import com.jallevia.launcher.hideapps.App;

import unnamed.PackageMonitor;

/**
 * Loads the launcher's items from the favorites table and the installed apps on a worker thread and
 * binds them to the Launcher on the main thread; writes items back to the table. An app installed,
 * removed, updated or made (un)available loads them again.
 */
public class LauncherModel implements PackageMonitor.Listener {
    /** What the model tells the screen that shows it. */
    public interface Callbacks {
        void bindAppsAdded(ArrayList<Long> newScreens, ArrayList<ItemInfo> addNotAnimated,
                ArrayList<ItemInfo> addAnimated, ArrayList<AppInfo> addedApps);
    }

    public static final HandlerThread sWorkerThread = new HandlerThread("launcher-loader");
    static {
        sWorkerThread.start();
    }
    static final Handler sWorker = new Handler(sWorkerThread.getLooper());
    public static final BgDataModel sBgDataModel = new BgDataModel();
    /** The folders of the app library, by id (the OS14-style launcher fills it). */
    public static final HashMap<Long, FolderInfo> sAppLibraryFolders = new HashMap<>();

    /** The item deleted last and the icon the user gave it (or null): its copy added next keeps it (addItemToDatabase). */
    private static long sDeletedId = -1;
    private static Bitmap sDeletedIcon;

    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private WeakReference<Launcher> mCallbacks = new WeakReference<>(null);
    private volatile boolean mLoadingWorkspace;

    /**
     * The apps the user hides or shows again (pref_hide_apps_json) leave or come back to the drawer at
     * once: the load starts after the caller's work, which removes a hidden app's shortcut after saving.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener mHiddenAppsListener = (prefs, key) -> {
        if ("pref_hide_apps_json".equals(key)) {
            this.mMainHandler.post(this::startLoader);
        }
    };

    LauncherModel(final Context context) {
        this.mContext = context;
        PreferenceManager.getDefaultSharedPreferences(context).registerOnSharedPreferenceChangeListener(this.mHiddenAppsListener);
    }

    void initialize(final Launcher launcher) {
        this.mCallbacks = new WeakReference<>(launcher);
    }

    /** The Launcher the model binds to, or null. */
    Launcher getLauncher() {
        return this.mCallbacks.get();
    }

    /** True from startLoader until the loaded items are bound. */
    public boolean isLoadingWorkspace() {
        return this.mLoadingWorkspace;
    }

    public void startLoader() {
        this.mLoadingWorkspace = true;
        sWorker.post(() -> {
            final ArrayList<ItemInfo> items = loadWorkspace();
            final ArrayList<AppInfo> apps = loadAllApps(this.mContext, false);
            this.mMainHandler.post(() -> {
                final Launcher launcher = this.mCallbacks.get();
                if (launcher != null) {
                    sBgDataModel.workspaceItems.clear();
                    sBgDataModel.workspaceItems.addAll(items);
                    launcher.bindItems(items, apps);
                }
                this.mLoadingWorkspace = false;
            });
        });
    }

    @Override
    public void onPackageAdded(final String packageName, final UserHandle user) {
        startLoader();
    }

    /** The launcher's items (in folders too) of an uninstalled app leave the table, then the desktop reloads. */
    @Override
    public void onPackageRemoved(final String packageName, final UserHandle user) {
        final LauncherModel$ItemInfoFilter filter = new Launcher$17(packageName, 3);
        for (final ItemInfo item : sBgDataModel.workspaceItems) {
            final ArrayList<ShortcutInfo> shortcuts = item instanceof FolderInfo ? ((FolderInfo) item).contents : new ArrayList<>();
            if (item instanceof ShortcutInfo) {
                shortcuts.add((ShortcutInfo) item);
            }
            for (final ShortcutInfo shortcut : shortcuts) {
                final ComponentName component = shortcut.intent.getComponent();
                if (component != null && filter.filterItem(item instanceof FolderInfo ? (FolderInfo) item : null, shortcut, component)) {
                    deleteItemFromDatabase(this.mContext, shortcut);
                }
            }
        }
        startLoader();
    }

    @Override
    public void onPackageChanged(final String packageName, final UserHandle user) {
        startLoader();
    }

    @Override
    public void onPackagesAvailable(final String[] packageNames, final UserHandle user, final boolean replacing) {
        startLoader();
    }

    @Override
    public void onPackagesUnavailable(final String[] packageNames, final UserHandle user, final boolean replacing) {
        startLoader();
    }

    /** Returns once every task posted to the worker thread so far has run. */
    public void flushWorkerThread() {
        final Launcher$2 waiter = new Launcher$2(this);
        boolean interrupted = false;
        synchronized (waiter) {
            sWorker.post(waiter);
            // Until the worker has taken the waiter, everything posted before it may still run.
            while (sWorker.hasCallbacks(waiter)) {
                try {
                    waiter.wait(10);
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    /** Reads the favorites table: desktop and hotseat items, with each folder's shortcuts in it. */
    private ArrayList<ItemInfo> loadWorkspace() {
        LauncherProvider.loadFirstRunDesktop(this.mContext);
        final ArrayList<ItemInfo> items = new ArrayList<>();
        final HashMap<Long, FolderInfo> folders = new HashMap<>();
        final ArrayList<ShortcutInfo> inFolders = new ArrayList<>();
        try (Cursor c = this.mContext.getContentResolver().query(LauncherSettings$Favorites.CONTENT_URI, null, null, null, "_id")) {
            while (c != null && c.moveToNext()) {
                final int itemType = c.getInt(c.getColumnIndexOrThrow("itemType"));
                final ItemInfo info;
                if (itemType == LauncherSettings$Favorites.ITEM_TYPE_FOLDER) {
                    info = new FolderInfo();
                } else if (itemType == LauncherSettings$Favorites.ITEM_TYPE_APPWIDGET || itemType == LauncherSettings$Favorites.ITEM_TYPE_CUSTOM_APPWIDGET) {
                    info = new LauncherAppWidgetInfo(c.getInt(c.getColumnIndexOrThrow("appWidgetId")), itemType);
                } else if (itemType <= LauncherSettings$Favorites.ITEM_TYPE_SHORTCUT) {
                    final ShortcutInfo shortcut = new ShortcutInfo();
                    try {
                        shortcut.intent = Intent.parseUri(c.getString(c.getColumnIndexOrThrow("intent")), 0);
                    } catch (URISyntaxException | NullPointerException e) {
                        continue;
                    }
                    info = shortcut;
                } else {
                    continue;
                }
                info.itemType = itemType;
                info.id = c.getLong(c.getColumnIndexOrThrow("_id"));
                info.container = c.getLong(c.getColumnIndexOrThrow("container"));
                info.screenId = c.getLong(c.getColumnIndexOrThrow("screen"));
                info.cellX = c.getInt(c.getColumnIndexOrThrow("cellX"));
                info.cellY = c.getInt(c.getColumnIndexOrThrow("cellY"));
                info.spanX = Math.max(1, c.getInt(c.getColumnIndexOrThrow("spanX")));
                info.spanY = Math.max(1, c.getInt(c.getColumnIndexOrThrow("spanY")));
                info.title = c.getString(c.getColumnIndexOrThrow("title"));
                if (info instanceof FolderInfo) {
                    folders.put(info.id, (FolderInfo) info);
                }
                if (info.container >= 0 && info instanceof ShortcutInfo) {
                    inFolders.add((ShortcutInfo) info);
                } else {
                    items.add(info);
                }
            }
        }
        for (final ShortcutInfo shortcut : inFolders) {
            final FolderInfo folder = folders.get(shortcut.container);
            if (folder != null) {
                folder.contents.add(shortcut);
            }
        }
        return items;
    }

    /** The launcher activities of the installed apps: those the user hid (App) when hidden, else the others. */
    public static ArrayList<AppInfo> loadAllApps(final Context context, final boolean hidden) {
        final HashSet<String> hiddenApps = new HashSet<>();
        for (final App app : App.getHiddenApps(context)) {
            hiddenApps.add(app.getComponentName());
        }
        final PackageManager pm = context.getPackageManager();
        final ArrayList<AppInfo> apps = new ArrayList<>();
        for (final ResolveInfo ri : pm.queryIntentActivities(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)) {
            final ComponentName component = new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name);
            if (hiddenApps.contains(component.flattenToString()) == hidden) {
                apps.add(new AppInfo(component, ri.loadLabel(pm)));
            }
        }
        return apps;
    }

    /**
     * Places item in container, screen and cell, and inserts its row; item.id becomes the row id. A copy
     * that holds the id of the item it copies (a move to another page, Workspace$25 actions 115-117)
     * keeps the icon the user gave that item, also when the item was deleted first.
     */
    public static void addItemToDatabase(final Context context, final ItemInfo item, final long container, final long screenId, final int cellX, final int cellY) {
        final long copied = item.id;
        item.container = container;
        item.screenId = screenId;
        item.cellX = cellX;
        item.cellY = cellY;
        final ContentValues values = new ContentValues();
        item.onAddToDatabase(values);
        final Uri uri = context.getContentResolver().insert(LauncherSettings$Favorites.CONTENT_URI, values);
        item.id = uri == null ? -1 : ContentUris.parseId(uri);
        if (!EditItemInfo.iconFile(context, copied).renameTo(EditItemInfo.iconFile(context, item.id)) && copied == sDeletedId && sDeletedIcon != null) {
            EditItemInfo.saveIcon(context, item.id, sDeletedIcon);
        }
    }

    /** Writes the item's container, screen, cell, span and title to its row. */
    public static void updateItemInDatabase(final Context context, final ItemInfo item) {
        final ContentValues values = new ContentValues();
        item.onAddToDatabase(values);
        context.getContentResolver().update(LauncherSettings$Favorites.CONTENT_URI, values, "_id=?", new String[]{String.valueOf(item.id)});
    }

    /** The shortcuts in the app library's folders. */
    public ArrayList<ShortcutInfo> getAppLibraryShortcuts(final Launcher launcher) {
        final ArrayList<ShortcutInfo> shortcuts = new ArrayList<>();
        for (final FolderInfo folder : sAppLibraryFolders.values()) {
            shortcuts.addAll(folder.contents);
        }
        return shortcuts;
    }

    public static void deleteFolderContentsFromDatabase(final Context context, final FolderInfo folder) {
        deleteItemFromDatabase(context, folder);
    }

    /** Deletes the item's row, and a folder's shortcuts with it. */
    public static void deleteItemFromDatabase(final Context context, final ItemInfo item) {
        final String[] id = {String.valueOf(item.id)};
        context.getContentResolver().delete(LauncherSettings$Favorites.CONTENT_URI, "_id=?", id);
        // An icon the user gave the item goes with it, so an item that gets its id later doesn't show it.
        sDeletedId = item.id;
        sDeletedIcon = EditItemInfo.savedIcon(context, item.id);
        EditItemInfo.iconFile(context, item.id).delete();
        if (item instanceof FolderInfo) {
            context.getContentResolver().delete(LauncherSettings$Favorites.CONTENT_URI, "container=?", id);
        }
    }
}
