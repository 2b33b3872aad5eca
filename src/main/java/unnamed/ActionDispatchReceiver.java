/*
 * Routes every broadcast to one of many owners: actionType, fixed at construction, selects a
 * branch of onReceive, and target is cast to the owner type that branch expects. Each branch reads
 * the intent's action and extras, checks that the action is one it handles, and then reads or
 * writes the owner's fields directly or calls its refresh methods. Any value of actionType outside
 * 0 to 17 falls to the default branch, which treats target as a live wallpaper preview. The same
 * instance never switches branch, so the pair passed to the constructor decides all later
 * behaviour.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.UserHandle;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.android.wallpaper.picker.CustomizationPickerActivity;
import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.theme.ThemeUtils;
import com.welrovan.theme.store.MineIconPackView;
import com.welrovan.theme.store.MineTabActivity;
import com.welrovan.theme.store.MineThemeTabView;
import com.welrovan.theme.store.MobclickThemeReceiver;
import com.welrovan.theme.store.NewThemeTabActivity;
import com.welrovan.theme.store.TabView;
import com.welrovan.theme.store.ThemeDownloadActivity;
import com.welrovan.theme.store.ThemeEachCategoryActivity;
import com.welrovan.theme.store.WallpaperLocalView;
import com.liveeffectlib.wallpaper.MineWallpaperRecyclerView;
import com.model.x.launcher.R;
import com.weather.widget.BatteryClockWeather4x2;
import com.weather.widget.LiuDigtalClock;
import com.jallevia.notificationtoolbar.NotificationCenterView;
import com.jallevia.notificationtoolbar.OverlayService;
import com.jallevia.slidingmenu.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class ActionDispatchReceiver extends BroadcastReceiver {
    /**
     * Branch selector for onReceive; values 0 to 17 have their own case, and any other value runs
     * the default case.
     */
    public final int actionType;
    /**
     * Owner the selected branch acts on; its runtime class must match what that branch casts to,
     * or onReceive throws ClassCastException.
     */
    public final Object target;

    /**
     * Takes the owner first and the branch number second.
     */
    public ActionDispatchReceiver(Object target, int category) {
        this.actionType = category;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Object target = this.target;
        switch (actionType) {
            // The intent is not inspected; every broadcast is forwarded.
            case 0:
                ((ReceiverOwner) target).onBroadcastReceived();
                return;
            case 1:
                // The intent is null-checked first; only the exit action finishes the activity,
                // and any other action is ignored.
                if (intent != null && TextUtils.equals(intent.getAction(), "com.model.x.launcher.broadcast.action_exit_launcher")) {
                    ((BaseActivity) target).finish();
                    return;
                }
                return;
            case 2:
                // A missing level extra reads as 100 and a missing status extra reads as charging.
                // For example, status BATTERY_STATUS_FULL gives charging false even at level 100.
                if (TextUtils.equals(intent.getAction(), "android.intent.action.BATTERY_CHANGED")) {
                    int level = intent.getIntExtra("level", 100);
                    int status = intent.getIntExtra("status", BatteryManager.BATTERY_STATUS_CHARGING);
                    boolean charging = false;
                    if (status == BatteryManager.BATTERY_STATUS_CHARGING) {
                        charging = true;
                    }
                    BatteryClockWeather4x2 batteryWidget = (BatteryClockWeather4x2) target;
                    batteryWidget.updateBattery(level, charging);
                    return;
                }
                return;
            case 3:
                // The intent's contents are ignored; the current state is read from
                // ConnectivityManager instead.
                NetworkMonitor networkMonitor = (NetworkMonitor) target;
                ConnectivityManager connectivityManager = networkMonitor.connectivityManager;
                ArrayList arrayList = networkMonitor.listeners;
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                // 1 only when an active network exists and reports connected. No active network
                // gives 0.
                int connected = (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) ? 0 : 1;
                // Each listener's activity gets the new value written into networkState only when
                // it differs; no other callback is made here.
                for (int i = 0; i < arrayList.size(); i++) {
                    CustomizationPickerActivity customizationPickerActivity = ((NetworkStateListener) arrayList.get(i)).activity;
                    if (connected != customizationPickerActivity.networkState) {
                        customizationPickerActivity.networkState = connected;
                    }
                }
                return;
            case 4:
                // The frame is looked up again by the controller's frameKey and reapplied; if
                // findFrame returns null, nothing changes.
                FrameWidgetController frameWidgetController = (FrameWidgetController) target;
                if (intent != null) {
                    String updateAction = intent.getAction();
                    if (TextUtils.equals(updateAction, "com.xmodel.rahmen.ACTION_SHOW_RAHMEN_UPDATE_EVENT")) {
                        FrameItem frame = frameWidgetController.frameSource.findFrame(frameWidgetController.frameKey);
                        if (frame != null) {
                            frameWidgetController.applyFrame(frame);
                            return;
                        }
                        return;
                    }
                }
                return;
            case 5:
                // Package events are fanned out to every registered listener in order.
                PackageMonitor packageChangeMonitor = (PackageMonitor) target;
                String action = intent.getAction();
                // The user passed to listeners is always this process's own user handle, not one
                // read from the intent.
                UserHandle user = android.os.Process.myUserHandle();
                // The two external-application actions are handled inside this block. Any other
                // action that is not one of the three package actions returns without effect.
                if (!"android.intent.action.PACKAGE_CHANGED".equals(action) && !"android.intent.action.PACKAGE_REMOVED".equals(action) && !"android.intent.action.PACKAGE_ADDED".equals(action)) {
                    if ("android.intent.action.EXTERNAL_APPLICATIONS_AVAILABLE".equals(action)) {
                        // For the available case, a missing REPLACING extra defaults to the
                        // opposite of ConfigFlags.compatMode, so it reads as true when compatMode
                        // is false.
                        boolean replacing = intent.getBooleanExtra("android.intent.extra.REPLACING", !ConfigFlags.compatMode);
                        String[] packages = intent.getStringArrayExtra("android.intent.extra.changed_package_list");
                        for (PackageMonitor.Listener listener : packageChangeMonitor.getPackageListeners()) {
                            listener.onPackagesAvailable(packages, user, replacing);
                        }
                        return;
                    }
                    if (!"android.intent.action.EXTERNAL_APPLICATIONS_UNAVAILABLE".equals(action)) {
                        return;
                    }
                    // For the unavailable case, a missing REPLACING extra reads as false.
                    boolean replacing = intent.getBooleanExtra("android.intent.extra.REPLACING", false);
                    String[] packages = intent.getStringArrayExtra("android.intent.extra.changed_package_list");
                    for (PackageMonitor.Listener listener : packageChangeMonitor.getPackageListeners()) {
                        listener.onPackagesUnavailable(packages, user, replacing);
                    }
                    return;
                }
                // Package actions carry the name as the scheme-specific part of the data Uri; for
                // example, "package:com.example.app" gives "com.example.app".
                String schemeSpecificPart = intent.getData().getSchemeSpecificPart();
                boolean booleanExtra = intent.getBooleanExtra("android.intent.extra.REPLACING", false);
                // A null or empty package name is dropped before any listener is called.
                if (schemeSpecificPart == null || schemeSpecificPart.length() == 0) {
                    return;
                }
                if ("android.intent.action.PACKAGE_CHANGED".equals(action)) {
                    for (PackageMonitor.Listener listener : packageChangeMonitor.getPackageListeners()) {
                        listener.onPackageChanged(schemeSpecificPart, user);
                    }
                    return;
                } else if ("android.intent.action.PACKAGE_REMOVED".equals(action)) {
                    // A removal flagged as replacing is not reported, so listeners never see an
                    // app disappear during an update.
                    if (booleanExtra) {
                        return;
                    }
                    for (PackageMonitor.Listener listener : packageChangeMonitor.getPackageListeners()) {
                        listener.onPackageRemoved(schemeSpecificPart, user);
                    }
                    return;
                } else if ("android.intent.action.PACKAGE_ADDED".equals(action)) {
                    // An addition with REPLACING set ends an app update and counts as a change.
                    for (PackageMonitor.Listener listener : packageChangeMonitor.getPackageListeners()) {
                        if (booleanExtra) {
                            listener.onPackageChanged(schemeSpecificPart, user);
                        } else {
                            listener.onPackageAdded(schemeSpecificPart, user);
                        }
                    }
                    return;
                } else {
                    return;
                }
            case 6:
                LiuDigtalClock liuDigtalClock = (LiuDigtalClock) target;
                // The action is read but not used; this branch reacts to any broadcast it
                // receives.
                intent.getAction();
                String stringExtra = intent.getStringExtra("extra_color");
                boolean equals = TextUtils.equals("Auto", stringExtra);
                boolean equals2 = TextUtils.equals("Dark", stringExtra);
                boolean equals3 = TextUtils.equals("Light", stringExtra);
                // Only one of the three flags can be true, and all three are set so the other two
                // are cleared. A null or unknown color extra leaves the flags unchanged, yet
                // onWallpaperChange still runs.
                if (equals || equals2 || equals3) {
                    LiuDigtalClock.setAutoColor(liuDigtalClock, equals);
                    LiuDigtalClock.setDarkColor(liuDigtalClock, equals2);
                    LiuDigtalClock.setLightColor(liuDigtalClock, equals3);
                }
                liuDigtalClock.onWallpaperChange();
                return;
            case 7:
                MineTabActivity mineTabActivity = (MineTabActivity) target;
                String action2 = intent.getAction();
                // The installed and uninstalled actions skip this block and reach the refresh at
                // the end of the case.
                if (!TextUtils.equals(action2, "com.welrovan.themeaction_uninstalled_theme") && !TextUtils.equals(action2, "com.welrovan.themeaction_installed_theme")) {
                    if (TextUtils.equals(action2, "action_download_and_apply_theme")) {
                        String stringExtra2 = intent.getStringExtra("extra_theme_package_name");
                        if (stringExtra2 != null) {
                            // The package is stored as currentApply and pushed to whichever of the
                            // theme and icon pack views exist; a null extra changes nothing.
                            mineTabActivity.currentApply = stringExtra2;
                            TabView tabView = mineTabActivity.themeView;
                            if (tabView != null) {
                                tabView.setApply(stringExtra2);
                                mineTabActivity.themeView.refresh();
                            }
                            MineIconPackView mineIconPackView = mineTabActivity.iconPackView;
                            if (mineIconPackView != null) {
                                mineIconPackView.setApply(mineTabActivity.currentApply);
                                mineTabActivity.iconPackView.refresh();
                                return;
                            }
                            return;
                        }
                        return;
                    } else if (TextUtils.equals(action2, "action_mine_data_change")) {
                        String stringExtra3 = intent.getStringExtra("extra_wallpaper_data");
                        // The wallpaper extra is passed with false to the store, and the live
                        // wallpaper list is reloaded if it exists.
                        WallpaperDataStore.updateMineData(mineTabActivity, stringExtra3, false);
                        MineWallpaperRecyclerView mineWallpaperRecyclerView = mineTabActivity.liveWallpaperRecyclerView;
                        if (mineWallpaperRecyclerView != null) {
                            mineWallpaperRecyclerView.reload();
                            return;
                        }
                        return;
                    } else if (TextUtils.equals(action2, "action_favorite_data_change")) {
                        String stringExtra4 = intent.getStringExtra("extra_wallpaper_data");
                        // Favorites only update the store; no view is reloaded here.
                        WallpaperDataStore.updateFavoriteData(mineTabActivity, stringExtra4, false);
                        return;
                    } else {
                        return;
                    }
                }
                // resumeRefresh is raised only for the two refresh calls and lowered after them.
                // Both views are used without a null check, so they must exist when these actions
                // arrive.
                mineTabActivity.resumeRefresh = true;
                mineTabActivity.themeView.refresh();
                mineTabActivity.iconPackView.refresh();
                mineTabActivity.resumeRefresh = false;
                return;
            case 8:
                // Two independent checks follow, one for uninstall and one for apply; a single
                // intent matches at most one of them.
                MineThemeTabView mineThemeView = (MineThemeTabView) target;
                Context context3 = mineThemeView.context;
                String action3 = intent.getAction();
                if (TextUtils.equals(action3, "uninstall_theme")) {
                    int intExtra = intent.getIntExtra("uninstall_position", 0);
                    String stringExtra5 = intent.getStringExtra("uninstall_pkg");
                    String stringExtra6 = intent.getStringExtra("uninstall_name");
                    // When the theme being removed is the applied one and the list has at least
                    // two entries, the entry at index 1 becomes the replacement. For example, a
                    // size of 3 gives 2, which is at least 1.
                    if (TextUtils.equals(mineThemeView.applyPackage, stringExtra5) && mineThemeView.themes.size() - 1 >= 1) {
                        ThemeInfo themeInfo = (ThemeInfo) mineThemeView.themes.get(1);
                        // Nothing is applied when index 1 is already marked applied.
                        if (!themeInfo.applied) {
                            MobclickThemeReceiver.logEvent(mineThemeView.getContext(), "theme_mine_click_apply_theme");
                            LoadingDialog progressDialog = new LoadingDialog(context3, R.style.ThemeCustomDialog);
                            mineThemeView.progressDialog = progressDialog;
                            progressDialog.setMessage(context3.getString(R.string.applying_theme));
                            mineThemeView.progressDialog.show();
                            if (themeInfo.downloadable) {
                                // The old applied position comes from positionMap and defaults to
                                // 1 when the package is absent; that entry is unmarked before the
                                // new one is marked.
                                int intValue = mineThemeView.positionMap.get(mineThemeView.applyPackage) == null ? 1 : ((Integer) mineThemeView.positionMap.get(mineThemeView.applyPackage)).intValue();
                                ((ThemeInfo) mineThemeView.themes.get(intValue)).applied = false;
                                mineThemeView.applyPackage = themeInfo.packageName;
                                themeInfo.applied = true;
                                String str = themeInfo.name;
                                // The apply request is broadcast only within this app's own
                                // package and carries the file name, package and display name.
                                Intent intent2 = new Intent(LayoutInflaterUtil.buildAction(context3, new StringBuilder(), ".ACTION_APPLY_THEME"));
                                intent2.putExtra("EXTRA_THEME_FILE_NAME", str);
                                intent2.putExtra("EXTRA_THEME_PKG", themeInfo.packageName);
                                intent2.putExtra("EXTRA_THEME_NAME", themeInfo.name);
                                intent2.setPackage(context3.getPackageName());
                                context3.sendBroadcast(intent2);
                                // The wallpaper folder name is the theme name with its spaces
                                // removed. For example, "Blue Sky" gives themeDir +
                                // "BlueSky/wallpaper.jpg". A background task handles the file when
                                // it exists; otherwise the dialog is dismissed at once.
                                String replace = themeInfo.name.replace(" ", "").trim();
                                String wallpaperPath = StoragePaths.themeDir + replace + "/wallpaper.jpg";
                                if (StoragePaths.fileExists(wallpaperPath)) {
                                    ThreadUtils.execute(new TaskRunnable(0, mineThemeView, wallpaperPath));
                                } else {
                                    mineThemeView.dismissDialogAndRefresh();
                                }
                            } else {
                                // A theme that is not downloadable is handled by a view action
                                // posted 100 ms later.
                                mineThemeView.postDelayed(new ViewAction(mineThemeView, 2), 100L);
                            }
                        }
                    }
                    boolean packageInstalled = true;
                    try {
                        // getPackageInfo throws when the package is not installed as an app. The
                        // catch block then treats the theme as files on storage.
                        context3.getPackageManager().getPackageInfo(stringExtra5, 1);
                    } catch (Exception e) {
                        // The position from the intent is bounds-checked before the list is
                        // indexed.
                        if (intExtra >= 0 && intExtra < mineThemeView.themes.size()) {
                            String str2 = ((ThemeInfo) mineThemeView.themes.get(intExtra)).packageName;
                            // Two fixed built-in package names and any package name of at most 19
                            // characters are never deleted from storage.
                            if (!TextUtils.equals("com.oro.launcher.Native", str2) && !TextUtils.equals("com.oro.launcher.color_theme", str2) && str2.length() > 19) {
                                File file = new File(((ThemeInfo) mineThemeView.themes.get(intExtra)).basePath + stringExtra6);
                                // The archive name encodes spaces as %20. For example, "Blue Sky"
                                // gives basePath + "Blue%20Sky.zip", while the folder keeps "Blue
                                // Sky".
                                File file2 = new File(((ThemeInfo) mineThemeView.themes.get(intExtra)).basePath + stringExtra6.replace(" ", "%20") + ".zip");
                                // Deletion and the uninstalled broadcast happen only when the
                                // folder exists; the zip is removed after the folder.
                                if (file.exists()) {
                                    StoragePaths.deleteDir(file.getPath());
                                    String path = file2.getPath();
                                    try {
                                        new File(path).delete();
                                    } catch (Exception e2) {
                                    }
                                    Intent intent3 = new Intent();
                                    intent3.setAction("com.welrovan.themeaction_uninstalled_theme");
                                    intent3.setPackage(context3.getPackageName());
                                    context3.sendBroadcast(intent3);
                                }
                            }
                        }
                        // The adapter is refreshed for every uninstalled package, even when no
                        // files were deleted.
                        mineThemeView.refreshAdapter();
                        packageInstalled = false;
                    }
                    if (packageInstalled) {
                        // An installed package is handed to the system uninstall flow instead of
                        // being deleted here. The uninstall is logged on both paths.
                        ConfigFlags.requestUninstall(context3, stringExtra5);
                    }
                    MobclickThemeReceiver.logAction(context3, "uninstall");
                }
                // The apply action is this app's package name followed by ".ACTION_APPLY_THEME",
                // the same form built for the broadcast sent above.
                if (TextUtils.equals(action3, context3.getPackageName() + ".ACTION_APPLY_THEME")) {
                    ThemeInfo themeInfo2 = (ThemeInfo) intent.getSerializableExtra("theme_data");
                    int intExtra2 = intent.getIntExtra("position", 0);
                    ThemeListAdapter themeListAdapter = mineThemeView.adapter;
                    if (themeListAdapter != null) {
                        // The entry is replaced only when the extra is present and the position is
                        // below the list size; a missing position extra reads as 0.
                        if (themeInfo2 != null && intExtra2 < themeListAdapter.themes.size()) {
                            themeListAdapter.themes.set(intExtra2, themeInfo2);
                        }
                        // An appliedIndex of -1 means no theme is marked; otherwise the previously
                        // applied theme is unmarked unless it is the same object just set.
                        int i2 = themeListAdapter.appliedIndex;
                        if (i2 != -1) {
                            ThemeInfo themeInfo3 = themeListAdapter.appliedTheme;
                            if (themeInfo2 != themeInfo3) {
                                themeInfo3.applied = false;
                                themeListAdapter.themes.set(i2, themeInfo3);
                            }
                        }
                        themeListAdapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
            case 9:
                String action4 = intent.getAction();
                NewThemeTabActivity newThemeTabActivity = (NewThemeTabActivity) target;
                String packageName = newThemeTabActivity.getPackageName();
                // The download label action is prefixed with this app's package name. Both
                // matching actions run the same reload, update and notify sequence.
                if (TextUtils.equals(action4, packageName + ".action_theme_download_label")) {
                    newThemeTabActivity.reloadData();
                    newThemeTabActivity.updateViews();
                    RecyclerView.Adapter adapter = newThemeTabActivity.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                } else if (TextUtils.equals(action4, "com.welrovan.themeaction_uninstalled_theme")) {
                    newThemeTabActivity.reloadData();
                    newThemeTabActivity.updateViews();
                    RecyclerView.Adapter adapter2 = newThemeTabActivity.adapter;
                    if (adapter2 != null) {
                        adapter2.notifyDataSetChanged();
                        return;
                    }
                    return;
                } else {
                    return;
                }
            case 10:
                OverlayService overlayService = (OverlayService) target;
                String action5 = intent.getAction();
                String stringExtra7 = intent.getStringExtra("reason");
                // Only the home key and recent apps reasons close the panels; any other reason, or
                // any other action, is ignored.
                if ("android.intent.action.CLOSE_SYSTEM_DIALOGS".equals(action5) && ("homekey".equals(stringExtra7) || "recentapps".equals(stringExtra7))) {
                    ControlCenterPanel controlCenterPanel = overlayService.controlCenterPanel;
                    // Each panel is closed only if the service has created it.
                    if (controlCenterPanel != null) {
                        controlCenterPanel.close(false);
                    }
                    NotificationCenterView notificationCenterView = overlayService.notificationCenterView;
                    if (notificationCenterView != null) {
                        notificationCenterView.close(false);
                        return;
                    }
                    return;
                }
                return;
            case 11:
                RefreshScheduler refreshScheduler = (RefreshScheduler) target;
                // The refresh is posted to the scheduler's handler, so it runs later on that
                // handler's thread, not inside onReceive; the intent is not examined.
                refreshScheduler.handler.post(refreshScheduler.refreshTask);
                return;
            case 12:
                StateIconSwitch stateIconSwitch = (StateIconSwitch) target;
                int state = stateIconSwitch.getState();
                // getState is used directly as an index into stateIcons, so it must stay within
                // that array's bounds.
                stateIconSwitch.iconView.setImageResource(stateIconSwitch.stateIcons[state]);
                return;
            case 13:
                SwitchWidgetController switchWidgetController = (SwitchWidgetController) target;
                if (intent != null) {
                    // A missing WidgetId extra reads as 0, so it matches only a controller whose
                    // widgetId is 0.
                    int intExtra3 = intent.getIntExtra("WidgetId", 0);
                    if (switchWidgetController.widgetId == intExtra3 && TextUtils.equals(intent.getAction(), "com.xmodel.switchwidget.ACTION_SWITCH_WIDGET_UPDATE")) {
                        switchWidgetController.refresh();
                        return;
                    }
                    return;
                }
                return;
            case 14:
                // Only a broadcast for this app's package concerns the download page; nothing
                // changes here.
                if (TextUtils.equals(intent.getPackage(), ((ThemeDownloadActivity) target).getPackageName())) {
                    return;
                }
                return;
            case 15:
                ThemeEachCategoryActivity themeEachCategoryActivity = (ThemeEachCategoryActivity) target;
                // The data string is read but not used.
                intent.getDataString();
                String action6 = intent.getAction();
                if (TextUtils.equals(action6, "com.welrovan.themeaction_uninstalled_theme") || TextUtils.equals(action6, "com.welrovan.themeaction_installed_theme")) {
                    // Loading starts only when there is no dialog, no loaded data and an empty
                    // theme list; without a network, only a toast is shown.
                    if (themeEachCategoryActivity.loadingDialog == null && themeEachCategoryActivity.loadedData == null && themeEachCategoryActivity.themes.size() == 0) {
                        if (!ThemeUtils.isNetworkAvailable(themeEachCategoryActivity)) {
                            Toast.makeText(themeEachCategoryActivity, "Network is not available, please check", Toast.LENGTH_SHORT).show();
                        } else {
                            ProgressDialog progressDialog2 = new ProgressDialog(themeEachCategoryActivity);
                            themeEachCategoryActivity.loadingDialog = progressDialog2;
                            progressDialog2.setMessage("Loading...");
                            themeEachCategoryActivity.loadingDialog.show();
                            // The task is posted with code 21 and a 10000 ms delay, so it runs ten
                            // seconds after the dialog appears.
                            themeEachCategoryActivity.handler.postDelayed(new UiTaskRunnable(themeEachCategoryActivity, 21), 10000L);
                        }
                    }
                    // The list and its adapter are refreshed on every matching action, whether or
                    // not loading started above.
                    themeEachCategoryActivity.refreshList();
                    BaseAdapter baseAdapter = themeEachCategoryActivity.listAdapter;
                    if (baseAdapter != null) {
                        baseAdapter.notifyDataSetChanged();
                    }
                    Dialog dialog = themeEachCategoryActivity.loadingDialog;
                    // The dialog is dismissed only once loaded data exists; a dialog just shown
                    // above stays up, because loadedData is still null.
                    if (dialog != null && dialog.isShowing() && themeEachCategoryActivity.loadedData != null) {
                        Dialog dialog2 = themeEachCategoryActivity.loadingDialog;
                        if (dialog2 != null) {
                            dialog2.dismiss();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 16:
                WallpaperLocalView wallpaperLocalView = (WallpaperLocalView) target;
                // The intent is not checked. The wallpapers are reloaded, and then the receiver
                // unregisters itself and clears the field, so it handles at most one broadcast.
                wallpaperLocalView.wallpapers = WallpaperRepository.loadWallpapers();
                wallpaperLocalView.adapter.notifyDataSetChanged();
                wallpaperLocalView.context.unregisterReceiver(wallpaperLocalView.receiver);
                wallpaperLocalView.receiver = null;
                return;
            case 17:
                WifiSwitch wifiToggle = (WifiSwitch) target;
                int[] iArr = wifiToggle.iconIds;
                if (intent != null && TextUtils.equals(intent.getAction(), "android.net.wifi.WIFI_STATE_CHANGED")) {
                    int wifiState = wifiToggle.wifiManager.getWifiState();
                    int i6 = 0;
                    // 3 is WifiManager.WIFI_STATE_ENABLED. Every other state, including enabling,
                    // shows iconIds[0].
                    if (wifiState == WifiManager.WIFI_STATE_ENABLED) {
                        i6 = 1;
                    }
                    // i6 is only ever 0 or 1 here, so the non-zero path always shows iconIds[1].
                    if (i6 != 0) {
                        if (i6 == 1) {
                            wifiToggle.imageView.setImageResource(iArr[1]);
                            return;
                        }
                        return;
                    }
                    wifiToggle.imageView.setImageResource(iArr[0]);
                    return;
                }
                return;
            default:
                LiveWallpaperPreview liveWallpaperPreview = (LiveWallpaperPreview) target;
                if ("workspace_update_immediately".equals(intent.getAction())) {
                    // pendingCallbacks is static and shared by every preview; the view is looked
                    // up by this preview's callbackId, and nothing happens when it is absent.
                    View view = (View) LiveWallpaperPreview.pendingCallbacks.get(liveWallpaperPreview.callbackId);
                    if (view != null) {
                        liveWallpaperPreview.attachPreview(view);
                        liveWallpaperPreview.showSpinner(false);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
