/*
 * Checks the compose widget view and two helpers from its package. A shared factory puts a widget
 * inside a live activity. The tests send a battery broadcast and read the text and the fill, scan
 * the laid-out calendar for its one selected day and tap it to reach a registered calendar app,
 * run the temperature watcher over typed values, and ask the colour-role helper for roles taken
 * from theme colour lists.
 */
package com.jallevia.launcher.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.os.BatteryManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.android.customization.model.color.ColorCustomOption.ColorCustomInfo;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

import kotlin.Pair;
import kotlin.jvm.internal.Ref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The compose widget's sections (battery, calendar), its colour roles and the temperature field. */
@RunWith(RobolectricTestRunner.class)
public class ComposeWidgetTest {
    /**
     * Builds a fresh widget for each test inside a set-up activity; that activity is the widget's
     * context, which is why the calendar test can cast getContext() back to Activity to read what
     * it started.
     */
    private static ComposeWidgetView shown() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final ComposeWidgetView widget = new ComposeWidgetView(activity, null);
        widget.setAppWidget(3);
        activity.setContentView(widget);
        return widget;
    }

    @Test
    public void batteryLevelShowsAsTextAndFill() {
        final ComposeWidgetView widget = shown();
        // The broadcast carries a level of 45 and no scale; idling the main looper delivers it
        // before the asserts run.
        widget.getContext().sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 45));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("45%", widget.batteryTextView.getText().toString());
        // ClipDrawable levels run from 0 to 10000, so 45 % is expected as 45 × 100 = 4500.
        assertEquals(4500, ((ClipDrawable) widget.batteryClipView.getDrawable()).getLevel());
    }

    @Test
    public void calendarMarksTodayOnlyAndATapOpensTheCalendarApp() {
        final ComposeWidgetView widget = shown();
        // Gives the calendar real bounds so its day cells are laid out before they are read.
        widget.calendarView.measure(1000, 1000);
        widget.calendarView.layout(0, 0, 1000, 1000);
        final String today = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        int selected = 0;
        for (int i = 0; i < widget.calendarView.getChildCount(); i++) {
            final TextView day = (TextView) widget.calendarView.getChildAt(i);
            // Exactly one cell may be selected; it must show today's day of month and hold the
            // widget's own calendarDayBgDrawable, checked by identity rather than equality.
            if (day.isSelected()) {
                selected++;
                assertEquals(today, day.getText().toString());
                assertSame(widget.calendarDayBgDrawable, day.getBackground());
            }
        }
        assertEquals(1, selected);

        final ResolveInfo calendar = new ResolveInfo();
        calendar.activityInfo = new ActivityInfo();
        calendar.activityInfo.packageName = "com.example.calendar";
        calendar.activityInfo.name = "com.example.calendar.Month";
        // Robolectric's package manager will resolve the calendar-category MAIN intent to this
        // entry, so the tap has an app to start.
        shadowOf(widget.getContext().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_CALENDAR), calendar);
        widget.calendarView.performClick();
        assertEquals("com.example.calendar.Month", shadowOf((Activity) widget.getContext()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void temperatureFieldDropsUnitLetters() {
        final EditText field = new EditText(Robolectric.buildActivity(Activity.class).setup().get());
        // Kotlin's Ref.ObjectRef is the box the watcher takes; it holds the field whose text the
        // watcher rewrites.
        final Ref.ObjectRef<TextView> ref = new Ref.ObjectRef<>();
        ref.element = field;
        field.addTextChangedListener(new TemperatureTextWatcher(ref));
        // Each change runs the watcher: "72F" loses its unit letter and becomes "72", while "21°C"
        // keeps the degree sign and becomes "21°".
        field.setText("72F");
        assertEquals("72", field.getText().toString());
        field.setText("21°C");
        assertEquals("21°", field.getText().toString());
    }

    @Test
    public void colourRolesComeFromTheThemeColoursWithReadableForegrounds() {
        final int blue = 0xFF3366CC;
        // The pair's first list holds the theme colours in order and its second holds the surface
        // colours.
        final Pair<Object, Object> colours = new Pair<>(
                Arrays.asList(new ColorCustomInfo("a", new int[]{blue}), new ColorCustomInfo("b", new int[]{0xFFCC3366}),
                        new ColorCustomInfo("c", new int[]{0xFF3367CC})),
                Collections.singletonList(new ColorCustomInfo("s", new int[]{0xFF101010})));
        // primary and secondary are expected to be the first and second theme colours, and surface
        // the first surface colour.
        assertEquals(blue, ColorRoleHelper.INSTANCE.getColorByRole(colours, "primary"));
        assertEquals(0xFFCC3366, ColorRoleHelper.INSTANCE.getColorByRole(colours, "secondary"));
        assertEquals(0xFF101010, ColorRoleHelper.INSTANCE.getColorByRole(colours, "surface"));
        final int onPrimary = ColorRoleHelper.INSTANCE.getColorByRole(colours, "on_primary");
        // on_primary must come out as plain white or plain black; the test does not fix which.
        assertTrue(onPrimary == Color.WHITE || onPrimary == Color.BLACK);
        // An unknown role name and a null pair both give transparent instead of failing.
        assertEquals(Color.TRANSPARENT, ColorRoleHelper.INSTANCE.getColorByRole(colours, "unknown"));
        assertEquals(Color.TRANSPARENT, ColorRoleHelper.INSTANCE.getColorByRole(null, "primary"));
        final Pair<Object, Object> noSurface = new Pair<>(Collections.singletonList(new ColorCustomInfo("a", new int[]{blue})),
                Collections.emptyList());
        // With an empty surface list, surface must still resolve to some colour other than
        // transparent.
        assertFalse(ColorRoleHelper.INSTANCE.getColorByRole(noSurface, "surface") == Color.TRANSPARENT);
    }
}
