/*
 * Maps a launcher widget to a WidgetType in stages, returning at the first stage that gives
 * something other than OTHER. The stages are a stored marker string checked against a fixed name
 * table or resolved as a type identifier, then keywords in the provider class name, then the exact
 * cell span. Markers are keyed by the id argument, which WidgetReplacer passes as the launcher
 * item id, so marker writes there change later results here.
 */
package com.jallevia.launcher.widget;

import android.content.ComponentName;
import android.content.Context;
import android.text.TextUtils;

import com.android.customization.picker.data.config.WidgetType;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.gmail.GmailContract$Labels;

import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import unnamed.WidgetTypeResolver;

/**
 * Widget 类型识别器：依次按 marker、provider 类名关键字和 span 识别 WidgetType。
 */
public abstract class WidgetTypeRecognizer {

    public static final int placeholderValue = 0;

    /**
     * mapOf keeps insertion order and the loop stops at the first hit, so a class name containing
     * both "clock" and "weather" yields CLOCK.
     */
    private static final Map<String, WidgetType> PROVIDER_KEYWORD_MAP = MapsKt.mapOf(
            new Pair("clock", WidgetType.CLOCK),
            new Pair("weather", WidgetType.WEATHER),
            new Pair("calendar", WidgetType.CALENDAR),
            new Pair("music", WidgetType.MUSIC),
            new Pair("battery", WidgetType.BATTERY),
            new Pair("countdown", WidgetType.COUNTDOWN),
            new Pair("gallery", WidgetType.GALLERY),
            new Pair("quote", WidgetType.QUOTE)
    );

    /**
     * Keys are pairs of (spanX, spanY) compared by value, so a fresh Pair(4, 2) finds CLOCK while
     * (2, 4) finds nothing.
     */
    private static final Map<Pair, WidgetType> SPAN_MAP = MapsKt.mapOf(
        new Pair(new Pair(4, 2), WidgetType.CLOCK),
        new Pair(new Pair(2, 2), WidgetType.BATTERY),
        new Pair(new Pair(4, 4), WidgetType.GALLERY),
        new Pair(new Pair(4, 1), WidgetType.QUOTE)
    );

    /**
     * 识别 widget 类型。
     *
     * <p>顺序：先看 category marker，为空时看 type marker；按名称表或类型标识解析；
     * 仍未识别时按 provider 类名关键字，最后按 span。
     *
     * @param launcher         启动器，用于读 SharedPreferences
     * @param componentName    widget provider 名，用于关键字识别
     * @param appWidgetId      widget 的 id
     * @param minWidth         当前布局 spanX
     * @param minHeight        当前布局 spanY
     * @return 识别出的 WidgetType，可能是 OTHER（未识别）
     */
    public static WidgetType recognize(Launcher launcher, ComponentName componentName, int appWidgetId, int minWidth, int minHeight) {
        // === Step 1: 先读 SharedPreferences 中的 category marker ===
        WidgetType type;
        // An absent category key reads as an empty string, which triggers the fallback below.
        String marker = launcher.getSharedPreferences("widget_cfg_pref_name", Context.MODE_PRIVATE)
                .getString("pref_widget_category" + appWidgetId, "");

        // === Step 2: 为空时读取 type marker ===
        if (marker.isEmpty()) {
            // When present, the type marker replaces the empty category value for every check that
            // follows.
            marker = GmailContract$Labels.getWidgetType(launcher, appWidgetId);
        }

        // Only the listed names map directly; any other value, including an empty one, becomes
        // OTHER here.
        switch (marker) {
            case "internal_widget_1":
            case "internal_widget_2":
            case "internal_widget_3":
            case "internal_widget_4":
            case "internal_widget_5":
            case "love_heart_1":
            case "love_heart_2":
            case "love_heart_3":
            case "love_heart_4":
            case "love_heart_5":
            case "love_heart_6":
            case "love_heart_gallery_1":
            case "love_heart_gallery_2":
            case "internal_md_widget_1_1":
            case "internal_md_widget_1_2":
            case "internal_md_widget_2_1":
            case "internal_md_widget_2_2":
            case "internal_md_widget_3_1":
            case "internal_md_widget_3_2":
            case "internal_md_widget_4_1":
            case "internal_md_widget_4_2":
                type = WidgetType.COMPOSE_INTERNAL;
                break;
            case "xmodel_circle_widget":
            case "internal_color_widget_1_1":
            case "internal_color_widget_1_2":
            case "internal_color_widget_2_1":
            case "internal_color_widget_2_2":
            case "internal_color_widget_3_1":
            case "internal_color_widget_3_2":
            case "internal_color_widget_4_1":
            case "internal_color_widget_4_2":
            case "xmodel_heart_widget":
                type = WidgetType.NEW_COMPOSE_INTERNAL;
                break;
            default:
                type = WidgetType.OTHER;
                break;
        }

        // === Step 3: 名称表未识别时按类型标识解析 marker ===
        if (type == WidgetType.OTHER) {
            // A non-empty marker outside the table is resolved as a type identifier; if that also
            // gives OTHER, recognition moves on to the provider.
            if (!TextUtils.isEmpty(marker)) {
                type = WidgetTypeResolver.fromIdentifier(marker);
            }
        }
        if (type != WidgetType.OTHER) return type;

        String provider = null;
        if ((componentName != null)) {
            provider = componentName.getClassName();
        }

        // === Step 4: provider 类名关键字 ===
        if ((provider != null)) {
            // Locale.ROOT keeps lower-casing independent of the device locale, which matters
            // because every keyword is lowercase.
            String lower = provider.toLowerCase(Locale.ROOT);
            for (Map.Entry<String, WidgetType> entry : PROVIDER_KEYWORD_MAP.entrySet()) {
                String keyword = entry.getKey();
                WidgetType widgetType = entry.getValue();
                if (StringsKt.contains(lower, keyword, false)) {
                    type = widgetType;
                    break;
                }
            }
        }

        if (type != WidgetType.OTHER) return type;

        // === Step 5: 按 span 识别 ===
        if (minWidth > 0 && minHeight > 0) {
            Pair key = new Pair(minWidth, minHeight);
            WidgetType spanType = SPAN_MAP.get(key);
            if ((spanType != null)) return spanType;
        }

        return WidgetType.OTHER;
    }
}
