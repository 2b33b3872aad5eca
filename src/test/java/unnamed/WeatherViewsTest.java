/*
 * Serves a fixed weather reply from a local HTTP server and points the weather settings at it
 * before each test, so the views under test fetch real data from that server. Widgets are built by
 * id through LauncherKKWidgetHost and attached to an activity. Then await polls while draining the
 * main looper until their text appears, and the text is compared with the reply. The server is
 * stopped after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallevia.launcher.LauncherKKWidgetHost;
import com.sun.net.httpserver.HttpServer;
import com.weather.widget.WidgetWeatherActivity;

import java.net.InetSocketAddress;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The weather views and screen show the weather the server (setting weather_url) sends. */
@RunWith(RobolectricTestRunner.class)
public class WeatherViewsTest {
    /**
     * The application holds the shared preferences that both the setup and the tests write.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private HttpServer server;

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system choose a free port, which is read back afterwards to build the
        // URL.
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path gets the same JSON body: city Oslo, id 7, temperature 21.
        this.server.createContext("/", exchange -> {
            byte[] body = "{\"name\":\"Oslo\",\"id\":\"7\",\"temp\":\"21\"}".getBytes();
            // The exact body length is sent, so the client reads a complete reply.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            // Closing the exchange ends the reply; without it the client could keep waiting.
            exchange.close();
        });
        this.server.start();
        // location_id 7 matches the id in the reply, and commit writes the settings synchronously,
        // so they are in place before any view reads them.
        this.app.getSharedPreferences("weather_settings", 0).edit().putString("location_id", "7")
                .putString("weather_url", "http://127.0.0.1:" + this.server.getAddress().getPort() + "/").commit();
    }

    @After
    public void stop() {
        this.server.stop(0);
    }

    /**
     * Polls up to 1500 times at 20 ms, roughly 30 seconds, until every given view has text. On
     * timeout it returns silently, and the assertion that follows reports the failure.
     */
    private static void await(TextView... views) throws InterruptedException {
        for (int i = 0; i < 1500; i++) {
            boolean filled = true;
            for (TextView view : views) {
                filled &= view.length() > 0;
            }
            if (filled) {
                return;
            }
            // The sleep gives the background fetch time to run, and idling the main looper then
            // runs the callbacks it posted.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void widgetAndTheGalaxyWidgetsBarShowTheFetchedTemperatureAndTheWidgetDropsUnitLetters() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Id 8098 must build a WeatherWidget, and 8095 a GalaxyWeatherContainer whose inner
        // weather bar is also checked.
        WeatherWidget widget = (WeatherWidget) new LauncherKKWidgetHost().createView(activity, 8098, null, 1);
        LinearLayout root = new LinearLayout(activity);
        root.addView(widget);
        GalaxyWeatherContainer galaxy = (GalaxyWeatherContainer) new LauncherKKWidgetHost().createView(activity, 8095, null, 1);
        root.addView(galaxy);
        WeatherBarView bar = galaxy.galaxyWidget.weatherBar;
        activity.setContentView(root);
        await(widget.temperatureView, bar.temperatureView);
        // The 21 from the server is shown with a degree sign added.
        assertEquals("21\u00b0", widget.temperatureView.getText().toString());
        assertEquals("21\u00b0", bar.temperatureView.getText().toString());
        // Taps on the refresh icon ask the server again, once for taps made together.
        widget.temperatureView.setText("");
        widget.refreshView.performClick();
        widget.refreshView.performClick();
        await(widget.temperatureView);
        assertEquals("21\u00b0", widget.temperatureView.getText().toString());
        // Once the refreshed temperature is shown, no refresh may still be pending from the two
        // taps.
        assertFalse(widget.refreshView.refreshScheduled);
        WeatherPlace place = new WeatherPlace();
        place.temperature = "70F";
        // Feeding a place straight to onUpdated skips the server: "70F" loses its unit letter and
        // gains a degree sign.
        widget.onUpdated(place);
        assertEquals("70\u00b0", widget.temperatureView.getText().toString());
    }

    @Test
    public void weatherWidgetsTapsOpenTheWeatherScreenWhichShowsTheCityOfItsLocation() throws Exception {
        // Location permissions are granted so the weather screen can read the simulated location.
        shadowOf(this.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity desktop = Robolectric.buildActivity(Activity.class).setup().get();
        // The weather widget (ClickHandler kind 22) and the Samsung weather clock (kind 27) open it.
        ViewGroup widget = new LauncherKKWidgetHost().createView(desktop, 8098, null, 1);
        // Tapping the widget's first child must start the weather screen and register that child
        // as its callback view.
        widget.getChildAt(0).performClick();
        assertSame(widget.getChildAt(0), WidgetWeatherActivity.callbackView);
        // The screen is built from the intent the tap started.
        WidgetWeatherActivity waiting = Robolectric.buildActivity(WidgetWeatherActivity.class, shadowOf(desktop).getNextStartedActivity()).setup().get();
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        // The location carries no coordinates; the city then comes from the server's reply, so
        // Oslo is expected.
        shadowOf(this.app.getSystemService(LocationManager.class)).simulateLocation(here);
        await(waiting.cityView);
        assertEquals("Oslo", waiting.cityView.getText().toString());

        // A stored city name must take precedence, because the second screen shows Bergen while
        // the server still sends Oslo.
        this.app.getSharedPreferences("weather_settings", 0).edit().putString("city_name", "Bergen").commit();
        ViewGroup samsung = new LauncherKKWidgetHost().createView(desktop, 8103, null, 2);
        samsung.getChildAt(0).performClick();
        assertSame(samsung.getChildAt(0), WidgetWeatherActivity.callbackView);
        WidgetWeatherActivity located = Robolectric.buildActivity(WidgetWeatherActivity.class, shadowOf(desktop).getNextStartedActivity()).setup().get();
        await(located.cityView);
        assertEquals("Bergen", located.cityView.getText().toString());
    }
}
