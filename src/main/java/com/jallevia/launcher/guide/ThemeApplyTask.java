/*
 * Runnable that applies a selected theme to the launcher's built-in widgets and wallpaper, then
 * leaves the screen. It checks two widget ids held in static fields on LauncherProvider, and a
 * positive id means that widget is handled. For each one, the theme package name picks an internal
 * color widget type, setWidgetType stores it for that id, and the favorites row with that _id has
 * its appWidgetId column rewritten through the content resolver. The wallpaper is then set from
 * the theme's resource id, and the activity either finishes or the process is ended depending on
 * the package.
 */
package com.jallevia.launcher.guide;

import android.content.ContentValues;
import android.text.TextUtils;

import com.android.customization.picker.data.config.WidgetType;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherApplication;
import com.jallevia.launcher.LauncherProvider;
import com.jallevia.launcher.LauncherSettings$Favorites;
import com.jallevia.launcher.gmail.GmailContract$Labels;
import com.jallevia.launcher.util.AppUtil;
import com.jallevia.launcher.util.UIUtil;

public final class ThemeApplyTask implements Runnable {
    public final ThemeSelectFragment$ThemeInfo themeInfo;
    public final QuickSettingActivity activity;
    public final String widgetName;

    public ThemeApplyTask(QuickSettingActivity quickSettingActivity, ThemeSelectFragment$ThemeInfo themeInfo, String widgetName) {
        this.activity = quickSettingActivity;
        this.themeInfo = themeInfo;
        this.widgetName = widgetName;
    }

    @Override
    public final void run() {
        String themePkg = themeInfo.themePkg;
        String widgetType = "";
        Integer newComposeWidgetId = 8033;
        // Only a positive compose id is handled; zero or a negative value skips this whole block.
        if (LauncherProvider.COMPOSE_WIDGET_ID > 0) {
            widgetType = "";
            // A switch on a String throws NullPointerException when themePkg is null. Any name
            // other than the three listed leaves widgetType empty. For example, Tulip maps to
            // internal_color_widget_1_1 here, and to internal_color_widget_1_2 in the weather
            // block below.
            switch (themePkg) {
                case "Neon":
                    widgetType = "internal_color_widget_4_1";
                    break;
                case "Tulip":
                    widgetType = "internal_color_widget_1_1";
                    break;
                case "Tropical":
                    widgetType = "internal_color_widget_3_1";
                    break;
            }
            if (!TextUtils.isEmpty(widgetType)) {
                GmailContract$Labels.setWidgetType(this.activity, LauncherProvider.COMPOSE_WIDGET_ID, widgetType);
                ContentValues contentValues = new ContentValues();
                // The where clause matches the favorites row whose _id is the compose id, and that
                // row's appWidgetId is set to newComposeWidgetId.
                contentValues.put("appWidgetId", newComposeWidgetId);
                LauncherApplication.getContext().getContentResolver().update(
                        LauncherSettings$Favorites.CONTENT_URI,
                        contentValues,
                        "_id == ?",
                        new String[]{Integer.toString(LauncherProvider.COMPOSE_WIDGET_ID)}
                );
            } else if (LauncherProvider.COMPOSE_WIDGET_ID > 0) {
                // Themes with no mapped type instead pass widgetName and the compose id to
                // Launcher.changeDefaultComposeWidget, with an empty last argument.
                Launcher.changeDefaultComposeWidget(this.activity, this.widgetName, LauncherProvider.COMPOSE_WIDGET_ID, "");
            }
        }
        // The weather widget follows the compose block, but its types end in _2, and there is no
        // fallback call when no type matches.
        if (LauncherProvider.OS_WEATHER_WIDGET_ID > 0) {
            String widgetType2 = "";
            switch (themePkg) {
                case "Neon":
                    widgetType2 = "internal_color_widget_4_2";
                    break;
                case "Tulip":
                    widgetType2 = "internal_color_widget_1_2";
                    break;
                case "Tropical":
                    widgetType2 = "internal_color_widget_3_2";
                    break;
            }
            if (!TextUtils.isEmpty(widgetType2)) {
                GmailContract$Labels.setWidgetType(this.activity, LauncherProvider.OS_WEATHER_WIDGET_ID, widgetType2);
                // Unlike the compose widget, the weather widget also has its category set to the
                // name of WidgetType.OTHER.
                GmailContract$Labels.setWidgetCategory(this.activity, LauncherProvider.OS_WEATHER_WIDGET_ID, WidgetType.OTHER.name());
                ContentValues contentValues = new ContentValues();
                contentValues.put("appWidgetId", newComposeWidgetId);
                LauncherApplication.getContext().getContentResolver().update(
                        LauncherSettings$Favorites.CONTENT_URI,
                        contentValues,
                        "_id == ?",
                        new String[]{Integer.toString(LauncherProvider.OS_WEATHER_WIDGET_ID)}
                );
            }
        }
        AppUtil.setWallpaperByResId(this.activity, this.activity.getResources(), this.themeInfo.wallpaperId);
        // Here the ios package string finishes the activity and every other package ends the
        // process. This is the opposite test to the androidL check in the other theme tasks.
        if (!TextUtils.equals("com.model.x.launcher.ios", themePkg)) {
            UIUtil.killSelf();
        } else {
            this.activity.finish();
        }
    }
}
