/*
 * Hosts a ThemeSelectFragment and applies the theme the user picked when the view with id
 * theme_select_goto is clicked. The applying path depends on flags in Utilities, checked in a
 * fixed order: OS14, then LOVER, then XDROID, then a generic fallback. Each path reads the
 * fragment's current selection and usually stores theme names through SettingData and marks the
 * theme as changed. Each path then posts a task to WorkerManager's handler. The class also serves
 * as an ActivityContext: it gives out the shared device profile and returns null for launcher
 * parts this screen lacks. Back presses are ignored, and the activity finishes itself when
 * stopped.
 */
package com.jallevia.launcher.guide;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.android.customization.model.color.ColorCustomOption;
import com.liblauncher.ToolbarActivity;
import com.model.x.launcher.R;
import com.jallevia.launcher.ActivityContext;
import com.jallevia.launcher.DeviceProfile;
import com.jallevia.launcher.DragController;
import com.jallevia.launcher.DragLayer;
import com.jallevia.launcher.IconCache;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherAppState;
import com.jallevia.launcher.LauncherApplication;
import com.jallevia.launcher.LauncherProvider;
import com.jallevia.launcher.Utilities;
import com.jallevia.launcher.Workspace;
import com.jallevia.launcher.gmail.GmailContract$Labels;
import com.jallevia.launcher.setting.data.SettingData;
import com.jallevia.launcher.util.FileUtil;
import com.jallevia.slidingmenu.lib.SlidingMenu;

import java.util.ArrayList;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import unnamed.BuildFlags;
import unnamed.ColorCustomConfig;
import unnamed.IconAdapter;
import unnamed.WorkerHandler;
import unnamed.WorkerManager;

public class QuickSettingActivity extends ToolbarActivity implements View.OnClickListener, ActivityContext {
    /**
     * Created in onCreate. onClick reads its current selection, so clicks depend on onCreate
     * having run.
     */
    private ThemeSelectFragment themeSelectFragment;
    private LinearLayout rootView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quick_setting_act);

        Window window = getWindow();
        rootView = (LinearLayout) findViewById(R.id.root_view);
        // The decor view gets a fixed opaque color and the root layout is made transparent, so the
        // decor color shows through.
        window.getDecorView().setBackgroundColor(0xffebf1fd);
        rootView.setBackgroundColor(Color.TRANSPARENT);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        themeSelectFragment = new ThemeSelectFragment();
        // Each onCreate adds a fresh fragment. Because onSaveInstanceState does not call super, no
        // fragment state is saved for restoring.
        fragmentTransaction.replace(R.id.quick_setting_content, themeSelectFragment);
        fragmentTransaction.commit();
        // Both window helpers run after the content and fragment are in place.
        BuildFlags.prepareWindow(getWindow());
        BuildFlags.setupWindow(getWindow());
    }

    /**
     * This screen has no drag layer, drag controller, workspace or sliding menu, so
     * ActivityContext callers get null for these and must handle it.
     */
    @Override public final DragLayer getDragLayer() {
        return null;
    }

    /**
     * The device profile comes from the app-wide dynamic grid in LauncherAppState, not from this
     * activity's own configuration.
     */
    @Override public final DeviceProfile getDeviceProfile() {
        return LauncherAppState.getInstance(this).getDynamicGrid().getDeviceProfile();
    }

    @Override public final DragController getDragController() {
        return null;
    }

    @Override public final Workspace getWorkspace() {
        return null;
    }

    @Override public final SlidingMenu getSlidingMenu() {
        return null;
    }

    /**
     * Empty and without super, so the back key does not close this screen.
     */
    @Override public final void onBackPressed() {

    }

    /**
     * Nothing is saved, including the superclass's own state.
     */
    @Override public final void onSaveInstanceState(Bundle outState) {

    }

    /**
     * Finishing in onStop ends the screen whenever it leaves view, so it never comes back from the
     * back stack.
     */
    @Override public final void onStop() {
        super.onStop();
        finish();
    }

    public static final int defaultSelection = 0;
    @Override
    public void onClick(View v) {
        // Only clicks on theme_select_goto do anything; every other id is ignored.
        if (v.getId() == R.id.theme_select_goto) {
            // The first flag that is true handles the click and returns. With none set, the
            // generic branch at the end runs.
            if (Utilities.IS_OS14_LAUNCHER) {
                ThemeSelectFragment$ThemeInfo selected = themeSelectFragment.getThemeSelected();
                String selectedPkg = selected.themePkg;
                String themePackageName;
                // The built-in package is stored as is, with an empty file name. Any other name
                // gets the "com.welrovan.theme." prefix, so "foo" becomes package
                // "com.welrovan.theme.foo" with file name "foo".
                if (TextUtils.equals(selectedPkg, "com.model.x.launcher.ios")) {
                    SettingData.setThemeFileName(QuickSettingActivity.this, "");
                    SettingData.setThemePackageName(QuickSettingActivity.this, selectedPkg);
                    themePackageName = "com.model.x.launcher.ios";
                } else {
                    SettingData.setThemePackageName(QuickSettingActivity.this, "com.welrovan.theme." + selectedPkg);
                    SettingData.setThemeFileName(QuickSettingActivity.this, selectedPkg);
                    themePackageName = "com.welrovan.theme." + selectedPkg;
                }
                // The theme is marked as changed before ThemeApplyTask is posted with the
                // selection and the resolved package name.
                SettingData.setPrefHadChangeTheme(QuickSettingActivity.this, true);

                ((WorkerHandler) WorkerManager.getInstance(QuickSettingActivity.this).handler).post(
                                new ThemeApplyTask(QuickSettingActivity.this, selected, themePackageName));
                return;
            }
            if (Utilities.IS_LOVER_LAUNCHER) {
                ThemeSelectFragment$ThemeInfo selected = themeSelectFragment.getThemeSelected();
                String selectedPkg = selected.themePkg;
                // The same naming rule as the OS14 branch applies: for example, "foo" becomes
                // "com.welrovan.theme.foo" with file name "foo". The compose widget is switched to
                // the new package only when COMPOSE_WIDGET_ID is greater than 0.
                if (TextUtils.equals(selectedPkg, "com.model.x.launcher.androidL")) {
                    SettingData.setThemeFileName(QuickSettingActivity.this, "");
                    SettingData.setThemePackageName(QuickSettingActivity.this, selectedPkg);
                    if (LauncherProvider.COMPOSE_WIDGET_ID > 0) {
                        Launcher.changeDefaultComposeWidget(this, selectedPkg, LauncherProvider.COMPOSE_WIDGET_ID, "");
                    }
                } else {
                    SettingData.setThemeFileName(QuickSettingActivity.this, selectedPkg);
                    SettingData.setThemePackageName(QuickSettingActivity.this, "com.welrovan.theme." + selectedPkg);
                    if (LauncherProvider.COMPOSE_WIDGET_ID > 0) {
                        Launcher.changeDefaultComposeWidget(this, "com.welrovan.theme." + selectedPkg, LauncherProvider.COMPOSE_WIDGET_ID, "");
                    }
                }
                // This branch posts ThemeActionTask with 0, while the generic branch passes 1.
                SettingData.setPrefHadChangeTheme(QuickSettingActivity.this, true);
                ((WorkerHandler) WorkerManager.getInstance(QuickSettingActivity.this).handler).post(
                        new ThemeActionTask(QuickSettingActivity.this, selected, 0));
                return;
            }
            if (Utilities.IS_XDROID_LAUNCHER) {
                ThemeSelectFragment$ThemeInfo selected = themeSelectFragment.getThemeSelected();
                // Collects semicolon-separated icon shape names. The default case appends nothing,
                // so the string stays empty.
                StringBuilder builder = new StringBuilder();
                int iconColor, backgroundColor;
                {
                    // Switching on a String throws a NullPointerException if themePkg is null.
                    switch (selected.themePkg) {
                        case "com.model.x.launcher.wallpaper_adapter1":
                            builder.append("circle;teardrop;squircle");
                            backgroundColor = 0xff542120;
                            iconColor = 0xffffe0d7;
                            break;
                        case "com.model.x.launcher.wallpaper_adapter2":
                            builder.append("squircle");
                            backgroundColor = 0xff3f6249;
                            iconColor = 0xffcdffc3;
                            break;
                        case "com.model.x.launcher.wallpaper_adapter3":
                            builder.append("circle;heart;four_leaf");
                            backgroundColor = 0xff5a297c;
                            iconColor = 0xffefd8ee;
                            break;
                        case "com.model.x.launcher.wallpaper_adapter4":
                            builder.append("circle;round_pentagon;stamp");
                            backgroundColor = 0xff405ebc;
                            iconColor = 0xffe2e9ff;
                            break;
                        // Any other package gets a fixed color pair and no shape names.
                        default:
                            backgroundColor = 0xff308720;
                            iconColor = 0xff886622;
                    }
                }
                final ArrayList<ColorCustomConfig> list = new ArrayList<>();
                ColorCustomConfig src = new ColorCustomConfig();
                // The first primary color is the background color itself.
                src.primaryColors.add(new ColorCustomOption.ColorCustomInfo(
                        "color_normal", new int[]{backgroundColor}));
                // The second primary color keeps the saturation, moves the hue by 10 degrees
                // modulo 360 and sets the value to 0.8. For example, a hue of 355 becomes 365 %
                // 360 = 5.
                float[] hsv = new float[3];
                Color.colorToHSV(backgroundColor, hsv);
                hsv[0] = (hsv[0] + 10.0f) % 360.0f;
                hsv[2] = 0.8f;
                src.primaryColors.add(new ColorCustomOption.ColorCustomInfo (
                        "color_normal", new int[]{Color.HSVToColor(hsv)}));
                // The icon color is the only secondary color.
                src.secondaryColors.add(new ColorCustomOption.ColorCustomInfo(
                        "color_normal", new int[]{iconColor}));
                list.add(src);

                // IconCache.recoveryCustomCfg serializes the one-item list. The result is
                // committed to the "com.model.x.launcher.prefs" file before the shape settings are
                // written.
                SharedPreferences prefs = getSharedPreferences("com.model.x.launcher.prefs", MODE_PRIVATE);
                prefs.edit()
                        .putString("theme_customization_overlay_packages", IconCache.recoveryCustomCfg(list))
                        .commit();
                String seq = builder.toString();
                // use_icon_shape is true unless seq is exactly "none". For example, adapter2 gives
                // "squircle" and true, and the internal shape is always reset to "none".
                PreferenceManager.getDefaultSharedPreferences(LauncherApplication.getContext())
                        .edit()
                        .putBoolean("use_icon_shape", !TextUtils.equals(seq, "none"))
                        .putString("theme_icon_shape", seq)
                        .putString("internal_icon_shape", "none")
                        .commit();

                // Every XDROID choice stores the same package name and an empty file name. The
                // choice is carried only by the colors, shapes and icon config written around this
                // step.
                SettingData.setThemeFileName(QuickSettingActivity.this, "");
                SettingData.setThemePackageName(QuickSettingActivity.this,
                        "com.model.x.launcher.wallpaper_adapter");

                // Adapters 2 to 4 retype the 4x2 and 2x2 compose widgets, each only when its id is
                // greater than 0, and load their own icon_adapterN.json asset. Adapter1 and any
                // unknown package load icon_adapter1.json and leave the widgets alone.
                switch (selected.themePkg) {
                    case "com.model.x.launcher.wallpaper_adapter2": {
                        if (LauncherProvider.XDROID_COMPOSE_MD_WIDGET_ID_4x2 > 0) {
                            GmailContract$Labels.setWidgetType(this, LauncherProvider.XDROID_COMPOSE_MD_WIDGET_ID_4x2, "internal_md_widget_2_1");
                        }
                        if (LauncherProvider.XDROID_COMPOSE_MD_WIDGET_ID_2x2 > 0) {
                            GmailContract$Labels.setWidgetType(this, LauncherProvider.XDROID_COMPOSE_MD_WIDGET_ID_2x2, "internal_md_widget_2_2");
                        }
                        IconAdapter.Companion.applyConfig(this, FileUtil.readAssetFile(this, "icon_adapter2.json"));
                        break;
                    }
                    case "com.model.x.launcher.wallpaper_adapter3": {
                        if (LauncherProvider.XDROID_COMPOSE_MD_WIDGET_ID_4x2 > 0) {
                            GmailContract$Labels.setWidgetType(this,
                                    LauncherProvider.XDROID_COMPOSE_MD_WIDGET_ID_4x2, "internal_md_widget_3_1");
                        }
                        if (LauncherProvider.XDROID_COMPOSE_MD_WIDGET_ID_2x2 > 0) {
                            GmailContract$Labels.setWidgetType(this,
                                    LauncherProvider.XDROID_COMPOSE_MD_WIDGET_ID_2x2, "internal_md_widget_3_2");
                        }
                        IconAdapter.Companion.applyConfig(this, FileUtil.readAssetFile(this, "icon_adapter3.json"));
                        break;
                    }
                    case "com.model.x.launcher.wallpaper_adapter4": {
                        if (LauncherProvider.XDROID_COMPOSE_MD_WIDGET_ID_4x2 > 0) {
                            GmailContract$Labels.setWidgetType(this,
                                    LauncherProvider.XDROID_COMPOSE_MD_WIDGET_ID_4x2, "internal_md_widget_4_1");
                        }
                        if (LauncherProvider.XDROID_COMPOSE_MD_WIDGET_ID_2x2 > 0) {
                            GmailContract$Labels.setWidgetType(this,
                                    LauncherProvider.XDROID_COMPOSE_MD_WIDGET_ID_2x2, "internal_md_widget_4_2");
                        }
                        IconAdapter.Companion.applyConfig(this, FileUtil.readAssetFile(this, "icon_adapter4.json"));
                        break;
                    }
                    default: {
                        IconAdapter.Companion.applyConfig(this, FileUtil.readAssetFile(this, "icon_adapter1.json"));
                    }
                }

                // The theme is marked as changed only after all preferences and the icon config
                // are written, and ThemeWallpaperTask is posted last.
                SettingData.setPrefHadChangeTheme(this, true);
                ((WorkerHandler) WorkerManager.getInstance(this).handler).post(new ThemeWallpaperTask(this, selected));
                return;
            }
            // The generic path writes no settings here. It posts ThemeActionTask with mode 1 for
            // the current selection.
            ThemeSelectFragment$ThemeInfo selected = themeSelectFragment.getThemeSelected();
            WorkerManager instance = WorkerManager.getInstance(QuickSettingActivity.this);
            ((WorkerHandler) instance.handler).post(
                            new ThemeActionTask(QuickSettingActivity.this, selected, 1));
        }
    }
}
