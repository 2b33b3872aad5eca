package com.jallevia.launcher.gmail;

import android.content.Context;

/**
 * The markers kept for each placed widget in the prefs file "widget_cfg_pref_name": its type
 * ("pref_widget_type" + id), which picks the look of the launcher's own widgets, and its category
 * ("pref_widget_category" + id).
 */
public final class GmailContract$Labels {
    private static final String PREFS = "widget_cfg_pref_name";

    public static void setWidgetType(Context context, int appWidgetId, String type) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("pref_widget_type" + appWidgetId, type).commit();
    }

    public static void setWidgetCategory(Context context, int appWidgetId, String category) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("pref_widget_category" + appWidgetId, category).commit();
    }

    /** The type marker, "" while none is set. */
    public static String getWidgetType(Context context, int appWidgetId) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("pref_widget_type" + appWidgetId, "");
    }
}
