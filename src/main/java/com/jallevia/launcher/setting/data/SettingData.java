package com.jallevia.launcher.setting.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The launcher's settings, kept in the app's default SharedPreferences (the file LauncherSetting
 * and unnamed.PrefStore write to).
 */
public final class SettingData {
    public static final String PREF_DESKTOP_LOCK = "pref_desktop_lock_desktop";

    private static SharedPreferences prefs(final Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean getDesktopLockDesktop(final Context context) {
        return prefs(context).getBoolean(PREF_DESKTOP_LOCK, false);
    }

    /** The rows of a desktop page (LauncherSetting keeps the grid sizes as strings). */
    public static int getDesktopGridRow(final Context context) {
        return Integer.parseInt(prefs(context).getString("pref_desktop_grid_row", "5"));
    }

    public static int getDesktopGridColumn(final Context context) {
        return Integer.parseInt(prefs(context).getString("pref_desktop_grid_column", "4"));
    }

    /** Whether the page of the given screen id is hidden when the workspace is not in overview. */
    public static boolean getPrefIsScreenHide(final Context context, final long screenId) {
        return prefs(context).getBoolean("pref_screen_hide_" + screenId, false);
    }

    public static void setPrefIsScreenHide(final Context context, final long screenId, final boolean hide) {
        prefs(context).edit().putBoolean("pref_screen_hide_" + screenId, hide).apply();
    }

    /** The page index the launcher opens on and the home button returns to. */
    public static int getDefaultPage(final Context context) {
        return prefs(context).getInt("pref_default_page", 0);
    }

    /** The launcher's look ("launcher_model_normal", "launcher_model_ios", ...). */
    public static String getLauncherModel(final Context context) {
        return prefs(context).getString("pref_launcher_model", "launcher_model_normal");
    }

    public static void setDefaultPage(final Context context, final int page) {
        prefs(context).edit().putInt("pref_default_page", page).apply();
    }

    /** How a folder icon shows its apps: 1 fan, 2 grid of 2, 3 grid of 2x3, 4 grid of 3, 5 line, else a stack. */
    public static int getFolderPreviewStyle(final Context context) {
        return prefs(context).getInt("pref_folder_preview_style", 0);
    }

    /** The hidden apps, a JSON list of hideapps.App, or null. */
    public static String getHideAppsJson(final Context context) {
        return prefs(context).getString("pref_hide_apps_json", null);
    }

    /** Keeps the hidden apps; with commit the value is written before this returns. */
    public static void setHideAppsJson(final Context context, final String json, final boolean commit) {
        final SharedPreferences.Editor editor = prefs(context).edit().putString("pref_hide_apps_json", json);
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    /** Where the backgrounds for opened-out folders are listed. */
    public static String getFolderExpandBgUrl(final Context context) {
        return prefs(context).getString("pref_folder_expand_bg_url", "https://res.resource-host.example/folder-expand-bg/");
    }

    /** The applied theme's package ("com.welrovan.theme.<name>" for a downloaded theme). */
    public static void setThemePackageName(final Context context, final String packageName) {
        prefs(context).edit().putString("pref_theme_package_name", packageName).apply();
    }

    /** The applied theme's folder name under the theme directory; "" for a built-in theme. */
    public static void setThemeFileName(final Context context, final String fileName) {
        prefs(context).edit().putString("pref_theme_file_name", fileName).apply();
    }

    /** Set once the user has picked a theme, so the launcher applies it when it next starts. */
    public static void setPrefHadChangeTheme(final Context context, final boolean changed) {
        prefs(context).edit().putBoolean("pref_had_change_theme", changed).apply();
    }

    /** Night mode, switched in the control centre. */
    public static boolean getNightModeEnable(final Context context) {
        return prefs(context).getBoolean("pref_night_mode_enable", false);
    }
}
