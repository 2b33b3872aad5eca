package com.jallevia.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import com.android.customization.model.color.ColorCustomOption;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import unnamed.ColorCustomConfig;

/**
 * The icons of the launcher's items as bitmaps, read from the icons the Launcher has loaded for its
 * views (Launcher.getIcon keeps them until Launcher.clearCaches).
 */
public class IconCache {
    private final Context mContext;

    IconCache(final Context context) {
        this.mContext = context;
    }

    /** Drops the loaded icons (after an icon pack or theme change), so they are loaded again. */
    public static void reloadIcons(final Context context, final IconCache cache) {
        Launcher.clearCaches();
    }

    /** The icon of the activity intent starts, loaded (and cached) when it is not yet. */
    public Bitmap getIcon(final Intent intent) {
        return Utilities.createIconBitmap(Launcher.getIcon(this.mContext, intent == null ? null : intent.getComponent()), this.mContext);
    }

    /** The icon the launcher shows for component, or null when it has not loaded one. */
    public Bitmap getThemeIconFromIconCache(final ComponentName component) {
        final Drawable icon = Launcher.getCachedIcon(component);
        return icon == null ? null : Utilities.createIconBitmap(icon, this.mContext);
    }

    /** The drawable resId of res at the highest density, or null when res has none. */
    public Drawable getFullResIcon(final int resId, final Resources res) {
        try {
            return res.getDrawableForDensity(resId, DisplayMetrics.DENSITY_XXXHIGH, null);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /**
     * The custom colour configs as the JSON kept under theme_customization_overlay_packages:
     * [{"primaryColors": [{"name": ..., "colors": [argb, ...]}, ...], "secondaryColors": [...]}].
     */
    public static String recoveryCustomCfg(final List<ColorCustomConfig> configs) {
        final JSONArray array = new JSONArray();
        try {
            for (ColorCustomConfig config : configs) {
                array.put(new JSONObject()
                        .put("primaryColors", colorsJson(config.primaryColors))
                        .put("secondaryColors", colorsJson(config.secondaryColors)));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return array.toString();
    }

    private static JSONArray colorsJson(final List<ColorCustomOption.ColorCustomInfo> infos) throws JSONException {
        final JSONArray array = new JSONArray();
        for (ColorCustomOption.ColorCustomInfo info : infos) {
            final JSONArray colors = new JSONArray();
            for (int color : info.colors) {
                colors.put(color);
            }
            array.put(new JSONObject().put("name", info.name).put("colors", colors));
        }
        return array;
    }

    /**
     * The first colour config kept under theme_customization_overlay_packages, as ColorRoleHelper
     * takes it: (secondaryColors, primaryColors), the accent and the surface options; null when
     * the guide kept none.
     */
    public static Pair<List<ColorCustomOption.ColorCustomInfo>, List<ColorCustomOption.ColorCustomInfo>> readCustomColors(final Context context) {
        final String json = context.getSharedPreferences("com.model.x.launcher.prefs", Context.MODE_PRIVATE)
                .getString("theme_customization_overlay_packages", null);
        if (json == null) {
            return null;
        }
        try {
            final JSONObject config = new JSONArray(json).getJSONObject(0);
            return new Pair<>(colorInfos(config.getJSONArray("secondaryColors")), colorInfos(config.getJSONArray("primaryColors")));
        } catch (JSONException e) {
            return null;
        }
    }

    private static List<ColorCustomOption.ColorCustomInfo> colorInfos(final JSONArray array) throws JSONException {
        final List<ColorCustomOption.ColorCustomInfo> infos = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            final JSONArray colors = array.getJSONObject(i).getJSONArray("colors");
            final int[] values = new int[colors.length()];
            for (int j = 0; j < values.length; j++) {
                values[j] = colors.getInt(j);
            }
            infos.add(new ColorCustomOption.ColorCustomInfo(array.getJSONObject(i).getString("name"), values));
        }
        return infos;
    }
}
