package com.jallevia.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;

import com.android.customization.model.color.ColorCustomOption;
import com.jallevia.launcher.setting.data.SettingData;
import com.model.x.launcher.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import unnamed.ColorCustomConfig;
import unnamed.IconPackParser;
import unnamed.IconThemer;
import unnamed.StoragePaths;

/**
 * The icons of the launcher's items as bitmaps, read from the icons the Launcher has loaded for its
 * views (Launcher.getIcon keeps them, as themeIcon draws them, until Launcher.clearCaches).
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

    /** The applied theme package, and its icon pack's lists (null when it is no icon pack), read once until the caches are cleared. */
    private static String sPackName;
    private static IconPackParser sPack;

    private static synchronized IconPackParser appliedPack(final Context context) {
        final String pack = SettingData.getThemePackageName(context);
        if (!pack.equals(sPackName)) {
            sPackName = pack;
            sPack = null;
            for (ResolveInfo info : context.getPackageManager().queryIntentActivities(new Intent("org.adw.launcher.THEMES"), 0)) {
                if (info.activityInfo.packageName.equals(pack)) {
                    sPack = new IconPackParser();
                    try {
                        sPack.load(context, pack);
                        sPack.parse();
                    } catch (Exception e) {
                        // A pack whose lists can't be read themes every icon on its back.
                    }
                }
            }
        }
        return sPack;
    }

    /** The applied pack is read again for the next icon. */
    static synchronized void forgetPack() {
        sPackName = null;
    }

    /**
     * The icon the launcher shows for component: the icon studio's for its app (icon_studio/icons),
     * else the applied icon pack's (the applied theme package, when it is an icon pack) or, with a
     * colour kept for the colour icons, the icon on a back of that colour; then the colour icons'
     * decoration over it, all drawn in the chosen icon shape (icon_mask) at its scale while the shapes
     * are on (pref_icon_shape_enable).
     */
    static Drawable themeIcon(final Context context, final ComponentName component, Drawable icon) {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        final File studio = new File(context.getFilesDir(), "icon_studio/icons/" + component.getPackageName() + ".png");
        final IconThemer themer = new IconThemer();
        themer.pack = appliedPack(context);
        final int color = prefs.getInt("pref_color_icon_color", 0);
        if (color != 0) {
            themer.backColor = color;
        }
        if (studio.exists()) {
            icon = new BitmapDrawable(context.getResources(), BitmapFactory.decodeFile(studio.getPath()));
        } else if (themer.pack != null || color != 0) {
            icon = themer.applyTheme(context, icon, null, component.flattenToString());
        }
        final Bitmap decoration = BitmapFactory.decodeFile(new File(context.getExternalFilesDir(null),
                "icon_studio/decoration/" + prefs.getString("pref_color_icon_decoration", "")).getPath());
        if (decoration != null) {
            icon = new LayerDrawable(new Drawable[]{icon, new BitmapDrawable(context.getResources(), decoration)});
        }
        final SharedPreferences mask = context.getSharedPreferences("icon_mask", Context.MODE_PRIVATE);
        if (prefs.getBoolean("pref_icon_shape_enable", true) && !mask.getString("mask_path", "").isEmpty()) {
            final Bitmap plain = Utilities.createIconBitmap(icon, context);
            final int size = plain.getWidth();
            final float scale = mask.getFloat("mask_scale", 1f);
            final Path outline = StoragePaths.parsePath(mask.getString("mask_path", ""));
            final Matrix matrix = new Matrix();
            matrix.setScale(size * scale / 100f, size * scale / 100f);
            matrix.postTranslate(size * (1 - scale) / 2, size * (1 - scale) / 2);
            outline.transform(matrix);
            final Bitmap masked = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(masked);
            canvas.clipPath(outline);
            canvas.drawBitmap(plain, 0, 0, null);
            icon = new BitmapDrawable(context.getResources(), masked);
        }
        return icon;
    }

    /** The outline (path data on a 100 x 100 box) of the icon shape called name; "" for none. */
    public static String shapePath(final Context context, final String name) {
        final String[] names = context.getResources().getStringArray(R.array.icon_shape_names);
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name)) {
                return context.getResources().getStringArray(R.array.icon_shape_paths)[i];
            }
        }
        return "";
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
