package com.jallevia.launcher.setting.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;

import java.util.HashSet;
import java.util.Set;

/**
 * The launcher's settings, kept in the app's default SharedPreferences (the file LauncherSetting
 * and unnamed.PrefStore write to).
 */
public final class SettingData {
    public static final String PREF_DESKTOP_LOCK = "pref_desktop_lock_desktop";
    /** The launcher provider's workspace-screens table, with change notification off. */
    public static final Uri URI_KK_WORKSPACESCREENS_UNNOTIFY = Uri.parse("content://"
            + com.jallevia.launcher.LauncherSettings$Favorites.AUTHORITY + "/workspaceScreens?notify=false");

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

    public static String getThemePackageName(final Context context) {
        return prefs(context).getString("pref_theme_package_name", "");
    }

    /** The applied theme's folder name under the theme directory; "" for a built-in theme. */
    public static void setThemeFileName(final Context context, final String fileName) {
        prefs(context).edit().putString("pref_theme_file_name", fileName).apply();
    }

    /** Set once the user has picked a theme, so the launcher applies it when it next starts. */
    public static void setPrefHadChangeTheme(final Context context, final boolean changed) {
        prefs(context).edit().putBoolean("pref_had_change_theme", changed).apply();
    }

    /** The text colour of the weather widgets. */
    public static int getWeatherWidgetColor(final Context context) {
        return prefs(context).getInt("pref_weather_widget_color", 0xFFFFFFFF);
    }

    /** Whether the weather widgets pick their text colour from the wallpaper. */
    public static boolean getColorModeAuto(final Context context) {
        return prefs(context).getBoolean("pref_color_mode_auto", true);
    }

    /** Night mode, switched in the control centre. */
    public static boolean getNightModeEnable(final Context context) {
        return prefs(context).getBoolean("pref_night_mode_enable", false);
    }

    /** The ids (as text) of the folders the user sorted by title. A copy: set it back to keep a change. */
    public static Set<String> getFolderSortSet(final Context context) {
        return new HashSet<>(prefs(context).getStringSet("pref_folder_sort_set", new HashSet<>()));
    }

    public static void setFolderSortSet(final Context context, final Set<String> set) {
        prefs(context).edit().putStringSet("pref_folder_sort_set", set).apply();
    }

    /** The colour behind an open folder's shortcuts. */
    public static int getFolderBackgroundColor(final Context context) {
        return prefs(context).getInt("pref_folder_background_color", 0xEE303030);
    }

    public static void setFolderBackgroundColor(final Context context, final int color) {
        prefs(context).edit().putInt("pref_folder_background_color", color).apply();
    }

    /** The colour of a folder icon on the desktop. */
    public static int getFolderPreviewBackgroundColor(final Context context) {
        return prefs(context).getInt("pref_folder_preview_background_color", 0x88FFFFFF);
    }

    public static void setFolderPreviewBackgroundColor(final Context context, final int color) {
        prefs(context).edit().putInt("pref_folder_preview_background_color", color).apply();
    }

    /** The colour of the titles of an open folder's shortcuts. */
    public static int getFolderIconLabelColor(final Context context) {
        return prefs(context).getInt("pref_folder_icon_label_color", 0xFFFFFFFF);
    }

    public static void setFolderIconLabelColor(final Context context, final int color) {
        prefs(context).edit().putInt("pref_folder_icon_label_color", color).apply();
    }

    /** The app drawer's background colour. */
    public static int getDrawerBgColor(final Context context) {
        return prefs(context).getInt("pref_drawer_bg_color", 0xE6202020);
    }

    /** The drawer's background style: "Dark", "Light", or "Custom" once the user picked a colour. */
    public static String getDrawerBgStyle(final Context context) {
        return prefs(context).getString("pref_drawer_bg_style", "Dark");
    }

    public static void setDrawerBgStyle(final Context context, final String style) {
        prefs(context).edit().putString("pref_drawer_bg_style", style).apply();
    }

    /** How the drawer lays out its apps: "Vertical", "Horizontal" or "N Style". */
    public static String getDrawerOrientation(final Context context) {
        return prefs(context).getString("pref_drawer_orientation", "Vertical");
    }

    /** The drawer's app order: 0 by title, 3 the user's own order, 5 by icon colour. */
    public static int getAppsSort(final Context context) {
        return prefs(context).getInt("pref_apps_sort", 0);
    }

    public static void setAppsSort(final Context context, final int sort) {
        prefs(context).edit().putInt("pref_apps_sort", sort).apply();
    }
}
