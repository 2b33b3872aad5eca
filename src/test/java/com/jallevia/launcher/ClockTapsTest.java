/*
 * Checks, in one Robolectric test, what taps on three desktop widgets start. Tapping the time on
 * the compose widget or the weather clock starts an activity with the show-alarms action. A tap on
 * the parallax wallpaper widget's strip is consumed and starts nothing. Before start() builds the
 * Launcher, the package manager is given a handler for that action and three widgets are saved.
 * The Launcher is then searched for the widget views on its first desktop page.
 */
package com.jallevia.launcher;

import static com.jallevia.launcher.LauncherTestSupport.page;
import static com.jallevia.launcher.LauncherTestSupport.find;
import static com.jallevia.launcher.LauncherTestSupport.page;
import static com.jallevia.launcher.LauncherTestSupport.start;
import static com.jallevia.launcher.LauncherTestSupport.widget;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.provider.AlarmClock;
import android.view.View;

import com.jallevia.launcher.widget.ComposeWidgetView;
import com.weather.widget.LiuDigtalClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tap on the time of the desktop's compose widget (8032) or weather clock (8094) opens the clock app. */
@RunWith(RobolectricTestRunner.class)
public class ClockTapsTest {
    @Test
    @org.robolectric.annotation.Config(shadows = WidgetBroadcastsTest.WhiteWallpaper.class)
    public void clockTapsOpenTheClockAppAndTheWallpaperStripKeepsItsTap() {
        final Context app = RuntimeEnvironment.getApplication();
        final ResolveInfo alarms = new ResolveInfo();
        alarms.activityInfo = new ActivityInfo();
        alarms.activityInfo.packageName = "com.example.clock";
        alarms.activityInfo.name = "com.example.clock.Alarms";
        // This registers a match for the show-alarms intent in the shadow package manager, so an
        // activity resolves for that action when the clock views are tapped.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(AlarmClock.ACTION_SHOW_ALARMS), alarms);
        widget(8032, 2, 2, 0, 0);
        widget(8094, 2, 2, 0, 2);
        widget(8029, 2, 1, 2, 0);
        // The three widgets are placed before starting, so they are on the desktop that
        // page(launcher, 0) returns.
        final Launcher launcher = start();
        final View desktop = page(launcher, 0).getShortcutsAndWidgets();
        find(desktop, ComposeWidgetView.class).clockView.performClick();
        // getNextStartedActivity takes the started intent off Robolectric's queue, so the next
        // check sees only what the weather clock's tap starts.
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, shadowOf(launcher).getNextStartedActivity().getAction());
        find(desktop, LiuDigtalClock.class).performClick();
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, shadowOf(launcher).getNextStartedActivity().getAction());
        // The parallax wallpaper widget's strip keeps a tap beside its thumbnails and opens nothing.
        assertTrue(find(desktop, com.jallevia.widget.ParallaxWallpaperDisplayWidgetView.class).performClick());
        // Both earlier intents have already been taken, so null here means the strip's tap started
        // no activity at all.
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }
}
