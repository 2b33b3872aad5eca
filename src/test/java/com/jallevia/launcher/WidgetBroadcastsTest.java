/*
 * Puts the launcher's built-in widgets on the desktop or into a plain activity and checks that
 * each follows what it receives: time ticks, battery changes, free-style updates, unlocks and
 * wallpaper colour changes. The weather test runs a local HttpServer that the weather clocks fetch
 * from over a real socket, so it polls with sleeps as well as idling. The WhiteWallpaper shadow
 * stands in for the wallpaper service, reports white and captures the colours listener, which the
 * colour test then calls directly.
 */
package com.jallevia.launcher;

import static com.jallevia.launcher.LauncherTestSupport.find;
import static com.jallevia.launcher.LauncherTestSupport.idle;
import static com.jallevia.launcher.LauncherTestSupport.page;
import static com.jallevia.launcher.LauncherTestSupport.start;
import static com.jallevia.launcher.LauncherTestSupport.widget;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.preference.Preference;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jallevia.widget.clock.ClockView;
import com.weather.widget.BatteryClockWeather4x2;
import com.weather.widget.LiuDigtalClock;
import com.weather.widget.WidgetWeatherActivity;
import com.model.x.launcher.R;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

import unnamed.LiuWeatherContainer;
import unnamed.WidgetHost;

/** The desktop's own widgets keep up with the broadcasts they listen to while they are shown. */
@RunWith(RobolectricTestRunner.class)
public class WidgetBroadcastsTest {
    @Test
    @Config(shadows = WhiteWallpaper.class)
    public void clockTicksAndWeatherClockShowsTheWeatherFetchedWhenShownAndOnUnlock() throws Exception {
        // The weather server answers rain (code 11), then sun (code 32).
        final String[] replies = {"{\"iconCode\":11}", "{\"iconCode\":32}"};
        // A one-element array so the handler lambda can count requests.
        final int[] served = {0};
        // Port 0 lets the system pick a free port; the real one is read back for the URL.
        final HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Request 0 gets the rain reply and every later request the sun reply, because the
            // index is capped at 1.
            final byte[] body = replies[Math.min(served[0]++, 1)].getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Points the weather clocks at the local server before any widget loads.
        WidgetWeatherActivity.getWeatherSettings(RuntimeEnvironment.getApplication()).edit().putString("weather_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/").commit();
        // Widgets are stored before start() so the first page loads them; the two 8094 entries
        // give the two weather clocks counted below.
        widget(8090, 2, 2, 0, 0);
        widget(8094, 4, 1, 0, 2);
        widget(8094, 4, 1, 0, 3);
        final Launcher launcher = start();
        final View desktop = page(launcher, 0).getShortcutsAndWidgets();

        final ClockView clock = find(desktop, ClockView.class);
        // Resetting time to 0 shows that the tick is what updated it.
        clock.time = 0;
        launcher.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        idle(0);
        assertTrue(clock.time > 0);

        // Both weather clocks show each reply, though one of them fetches it.
        final java.util.List<LiuDigtalClock> clocks = new java.util.ArrayList<>();
        // Each desktop child is searched separately so both weather clocks are collected.
        for (int i = 0; i < ((ViewGroup) desktop).getChildCount(); i++) {
            final LiuDigtalClock found = find(((ViewGroup) desktop).getChildAt(i), LiuDigtalClock.class);
            if (found != null) {
                clocks.add(found);
            }
        }
        assertEquals(2, clocks.size());
        final LiuDigtalClock weather = clocks.get(0);
        for (final int icon : new int[]{R.drawable.weather_rain, R.drawable.weather_sunny}) {
            // Polls up to 3000 rounds of 10 ms, 30 s in all, idling each round so posted updates
            // run; the loop stops once the first clock shows the expected icon.
            for (int i = 0; i < 3000 && (weather.getCompoundDrawablesRelative()[0] == null
                    || shadowOf(weather.getCompoundDrawablesRelative()[0]).getCreatedFromResId() != icon); i++) {
                Thread.sleep(10);
                idle(0);
            }
            // Every clock must show the icon, not just the one the loop waited on.
            for (final LiuDigtalClock shown : clocks) {
                assertEquals(icon, shadowOf(shown.getCompoundDrawablesRelative()[0]).getCreatedFromResId());
            }
            // Backdating the stored time stamp by five hours makes the weather stale, so the
            // unlock broadcast is expected to fetch again and store a newer stamp; that fetch gets
            // the sun reply awaited in the second round.
            final long fiveHoursAgo = System.currentTimeMillis() - 5 * 3600000L;
            LiuDigtalClock.getPrefs(weather).edit().putLong("time_stamp", fiveHoursAgo).commit();
            launcher.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
            idle(0);
            assertTrue(LiuDigtalClock.getPrefs(weather).getLong("time_stamp", 0) > fiveHoursAgo);
        }
        server.stop(0);
        // The reply is kept in weather_data: a reloaded clock shows it with the server gone.
        assertEquals(replies[1], WidgetWeatherActivity.readWeatherData(WidgetWeatherActivity.getWeatherPrefs(launcher)));
        // With the server stopped, a fresh start can show sun only from the stored weather_data.
        final LiuDigtalClock reloaded = find(page(start(), 0).getShortcutsAndWidgets(), LiuDigtalClock.class);
        idle(0);
        assertEquals(R.drawable.weather_sunny, shadowOf(reloaded.getCompoundDrawablesRelative()[0]).getCreatedFromResId());
    }

    @Test
    public void weatherWidgetShowsTheBatteryAndFreeStyleWidgetTakesItsNewStyle() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final LinearLayout root = new LinearLayout(activity);
        root.addView(new LauncherKKWidgetHost().createView(activity, 8098, null, 1));
        // The last argument is the widget id; 7 is the id the free-style broadcast below names.
        root.addView(new LauncherKKWidgetHost().createView(activity, 8091, null, 7));
        activity.setContentView(root);
        // Level 40 with status 2, BatteryManager's charging status, is expected to read "40%"
        // followed by a lightning sign.
        activity.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 40).putExtra("status", 2));
        idle(0);
        assertEquals("40% \u26a1", find(root, BatteryClockWeather4x2.class).getText().toString());

        final WidgetHost freeStyle = find(root, WidgetHost.class);
        // The new style is stored under the widget id as a string key before the broadcast naming
        // id 7 asks the widget to reload.
        activity.getSharedPreferences("free_style_widget", Context.MODE_PRIVATE).edit().putString("7", "Neon").commit();
        activity.sendBroadcast(new Intent("com.xmodel.kkwidget.ACTION_FREE_STYLE_WIDGET_CREATE").putExtra("appWidgetId", 7));
        idle(0);
        assertEquals("Neon", freeStyle.style);
    }

    /** The system's wallpaper service as the test serves it: a white wallpaper; it keeps the colours listener. */
    @Implements(WallpaperManager.class)
    public static class WhiteWallpaper {
        /**
         * Static so a test can reach the listener the clock registers; each add overwrites it with
         * the latest listener.
         */
        static WallpaperManager.OnColorsChangedListener colorsListener;

        @Implementation
        protected void addOnColorsChangedListener(final WallpaperManager.OnColorsChangedListener listener, final android.os.Handler handler) {
            colorsListener = listener;
        }

        /**
         * Left empty so a removal never clears colorsListener.
         */
        @Implementation
        protected void removeOnColorsChangedListener(final WallpaperManager.OnColorsChangedListener listener) {
        }

        @Implementation
        protected static WallpaperManager getInstance(final Context context) {
            // Returns a WallpaperManager created without running its constructor, so the shadow's
            // methods serve the calls made on it.
            return Shadow.newInstanceOf(WallpaperManager.class);
        }

        @Implementation
        protected WallpaperColors getWallpaperColors(final int which) {
            // Always white, so any colour read sees a light wallpaper.
            return new WallpaperColors(Color.valueOf(Color.WHITE), null, null);
        }
    }

    @Test
    @Config(shadows = WhiteWallpaper.class)
    public void weatherClockTurnsDarkOnALightWallpaperOrTheColourPicked() {
        widget(8094, 1, 1, 0, 0);
        final Launcher launcher = start();
        final LiuDigtalClock weather = find(page(launcher, 0).getShortcutsAndWidgets(), LiuDigtalClock.class);
        // Put on the white wallpaper, it starts dark; the wallpaper's new colours and its change recolour it.
        assertEquals(weather.mDarkColor, weather.getCurrentTextColor());
        // Black colours passed through the captured listener turn the text light.
        WhiteWallpaper.colorsListener.onColorsChanged(new WallpaperColors(Color.valueOf(Color.BLACK), null, null), WallpaperManager.FLAG_SYSTEM);
        idle(0);
        assertEquals(weather.mLightColor, weather.getCurrentTextColor());
        // The wallpaper-changed broadcast makes the clock read the colours again; the shadow still
        // reports white, so it turns dark.
        launcher.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        idle(0);
        assertEquals(weather.mDarkColor, weather.getCurrentTextColor());
        // The settings' colour row makes it light whatever the wallpaper.
        final LauncherSetting setting = SettingsTest.openSettings(launcher);
        final Preference color = setting.findPreference("pref_weather_clock_color");
        // Calls the row's change listener directly, as a pick in the settings screen would.
        color.getOnPreferenceChangeListener().onPreferenceChange(color, "Light");
        idle(0);
        assertEquals(weather.mLightColor, weather.getCurrentTextColor());
        // A weather clock made after Dark was picked starts dark, not in auto colour.
        color.getOnPreferenceChangeListener().onPreferenceChange(color, "Dark");
        // A new view for widget id 9; the host returns a container whose clockView is the clock.
        final LiuDigtalClock later = ((LiuWeatherContainer) new LauncherKKWidgetHost().createView(launcher, 8094, null, 9)).clockView;
        assertEquals(later.mDarkColor, later.getCurrentTextColor());
        assertFalse(LiuDigtalClock.isAutoColor(later));
    }
}
