package com.welrovan.theme;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.jallevia.launcher.setting.data.SettingData;

import unnamed.ThemeInfo;
import unnamed.WallpaperListBuilder;

/**
 * Theme store helpers: the like counts and liked flags of the themes, the applied theme and the
 * ids of the downloaded ones, kept in preferences, and whether the store can be reached.
 */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    private static SharedPreferences likes(Context context) {
        return context.getSharedPreferences("theme_like_pref", Context.MODE_PRIVATE);
    }

    /** The saved like count of theme id, or def before one was saved. */
    public static int getLikeCount(Context context, int def, String id) {
        return likes(context).getInt("like_count_" + id, def);
    }

    public static void saveLikeCount(Context context, int count, String id) {
        likes(context).edit().putInt("like_count_" + id, count).apply();
    }

    public static boolean isLiked(Context context, String id) {
        return likes(context).getBoolean("liked_" + id, false);
    }

    public static void setLiked(Context context, String id, boolean liked) {
        likes(context).edit().putBoolean("liked_" + id, liked).apply();
    }

    /** Reports a like to the theme server; there is none here, so it is only logged. */
    public static void like(Context context, ThemeInfo theme) {
        Log.d("ThemeUtils", "like " + theme.id);
    }

    /** Reports an unlike to the theme server; there is none here, so it is only logged. */
    public static void unlike(Context context, ThemeInfo theme) {
        Log.d("ThemeUtils", "unlike " + theme.id);
    }

    /** The package of the applied theme, as saved when it was applied; empty before that. */
    public static String getCurrentApply(Context context) {
        return SettingData.getThemePackageName(context);
    }

    /** The store id saved for the downloaded theme named name, or -1 for none. */
    public static int findThemeId(Context context, String name) {
        return context.getSharedPreferences("theme_apply_pref", Context.MODE_PRIVATE).getInt("theme_id_" + name, -1);
    }

    public static boolean isNetworkAvailable(Context context) {
        return WallpaperListBuilder.isNetworkConnected();
    }
}
