/*
 * Checks how a theme's widget configuration is applied to the current page and how a widget's type
 * is worked out. The first test stores a bound 2x2 widget tagged as a clock, starts the launcher,
 * posts a reset configuration and reads the moved and the created widget back from the favorites
 * provider. The second calls WidgetTypeRecognizer directly, changing one input at a time to show
 * which input wins.
 */
package com.jallevia.launcher;

import static com.jallevia.launcher.LauncherTestSupport.saved;
import static com.jallevia.launcher.LauncherTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.database.Cursor;

import com.android.customization.picker.data.config.LauncherResetConfig;
import com.android.customization.picker.data.config.LayoutGravity;
import com.android.customization.picker.data.config.WidgetConfig;
import com.android.customization.picker.data.config.WidgetType;
import com.jallevia.launcher.gmail.GmailContract$Labels;
import com.jallevia.launcher.widget.WidgetTypeRecognizer;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A theme's widget config lays out the widgets of the current page (WidgetReplacer, WidgetTypeRecognizer). */
@RunWith(RobolectricTestRunner.class)
public class ThemeWidgetLayoutTest {
    @Test
    public void matchingWidgetIsMovedAndRetypedAndAMissingOneIsCreated() {
        final Context app = RuntimeEnvironment.getApplication();
        final AppWidgetProviderInfo provider = new AppWidgetProviderInfo();
        provider.provider = new ComponentName("com.w", "com.w.Provider");
        // Binds app-widget id 7 to a provider so the stored widget counts as bound.
        shadowOf(AppWidgetManager.getInstance(app)).addBoundWidget(7, provider);
        final LauncherAppWidgetInfo clock = new LauncherAppWidgetInfo(7, 4);
        clock.spanX = 2;
        clock.spanY = 2;
        LauncherModel.addItemToDatabase(app, clock, -100, 0, 0, 0);
        // Tags the stored widget as a clock, matching the first config's CLOCK entries.
        GmailContract$Labels.setWidgetCategory(app, (int) clock.id, "clock");
        final Launcher launcher = start();
        final int columns = LauncherTestSupport.page(launcher, 0).mCountX;

        // Setting the value applies the layout at once; the assertions follow with no idle.
        LauncherAppState.getInstance(launcher).mResetConfig.setValue(new LauncherResetConfig(Arrays.asList(
                new WidgetConfig("internal_color_widget_1_1", "color", "CLOCK", "CLOCK", columns, 0, 2, 2),
                new WidgetConfig("internal_md_widget_1_1", "md", "", "COMPOSE_INTERNAL", 0, 2, 2, 2)),
                LayoutGravity.TOP, false, 0, 1));

        assertEquals(8033, saved(clock.id, "appWidgetId"));
        // The clock is expected at cellX columns - 2, the last column where a 2-wide widget still
        // fits; with 5 columns that is 3.
        assertEquals(columns - 2, saved(clock.id, "cellX"));
        assertEquals("internal_color_widget_1_1", GmailContract$Labels.getWidgetType(app, (int) clock.id));
        // No stored widget matches the second config, so a new one is expected; it is found by its
        // app-widget id and item type.
        try (Cursor c = app.getContentResolver().query(LauncherSettings$Favorites.CONTENT_URI, new String[]{"_id", "cellY"},
                "appWidgetId=? AND itemType=5", new String[]{"8032"}, null)) {
            c.moveToFirst();
            assertEquals(2, c.getInt(1));
            assertEquals("internal_md_widget_1_1", GmailContract$Labels.getWidgetType(app, c.getInt(0)));
        }
    }

    @Test
    public void widgetTypeComesFromMarkersThenProviderThenSpan() {
        final Launcher launcher = start();
        GmailContract$Labels.setWidgetType(launcher, 1, "internal_color_widget_1_1");
        // Id 1 has only a type marker, which decides the result.
        assertEquals(WidgetType.NEW_COMPOSE_INTERNAL, WidgetTypeRecognizer.recognize(launcher, null, 1, 4, 1));
        GmailContract$Labels.setWidgetCategory(launcher, 1, "GALLERY");
        // A category marker on the same id changes the result, so the category is read before the
        // type.
        assertEquals(WidgetType.GALLERY, WidgetTypeRecognizer.recognize(launcher, null, 1, 4, 1));
        final ComponentName weather = new ComponentName("p", "p.WeatherClockProvider");
        // Id 2 has no markers, so the provider's class name decides.
        assertEquals(WidgetType.CLOCK, WidgetTypeRecognizer.recognize(launcher, weather, 2, 4, 1));
        // With no markers and no provider only the last two numbers remain: 4 by 1 gives QUOTE, 3
        // by 3 gives OTHER.
        assertEquals(WidgetType.QUOTE, WidgetTypeRecognizer.recognize(launcher, null, 2, 4, 1));
        assertEquals(WidgetType.OTHER, WidgetTypeRecognizer.recognize(launcher, null, 2, 3, 3));
    }
}
