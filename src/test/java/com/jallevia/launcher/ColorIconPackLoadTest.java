/*
 * Tests which colour icon packs the colour-icon hub lists, from three sources. With no
 * color_iconpack_url set, the packs come from the app. With the setting pointing at a JSON list on
 * a local HttpServer, the names come from that list. With the setting pointing at an object naming
 * a zip, the packs are the zip's entries. The helper packs opens the hub from a long-press on
 * desktop icon A and waits until its pages adapter has items. It then dismisses the hub and
 * returns the first category's pages, so each call reloads under the current setting.
 */
package com.jallevia.launcher;

import static com.jallevia.launcher.LauncherTestSupport.icon;
import static com.jallevia.launcher.LauncherTestSupport.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.IconPackData;
import unnamed.ListItem;
import unnamed.MultiTypeAdapter;

/** The colour-icon hub lists the colour icon packs from the server set in color_iconpack_url, as a list or a zip, else from the app. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = unnamed.DispatchRunnableJobsTest.KeptWallpaper.class)
public class ColorIconPackLoadTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens the hub from the desktop quick menu and waits for its icon-pack pages; closes it again. */
    private static List packs(Launcher launcher) throws InterruptedException {
        // The hub is reached by long-pressing desktop icon A, which must return true for the menu
        // to open.
        assertTrue(icon(page(launcher, 0), "A").performLongClick());
        RecyclerView pages = (RecyclerView) QuickActionMenuTest.colourIconHub(launcher).getChildAt(4);
        // The data object is taken before the wait, but its maps are read only after the adapter
        // reports items.
        IconPackData data = (IconPackData) ((MultiTypeAdapter) pages.getAdapter()).host;
        // This polls up to 1500 times at 20 ms, about 30 seconds. It idles the main looper each
        // time so results posted to it reach the adapter, and it stops as soon as the adapter has
        // any item.
        for (int i = 0; i < 1500 && pages.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ((DialogFragment) launcher.getSupportFragmentManager().findFragmentByTag("color_picker_hub")).dismissNow();
        return data.pagesByCategory.get(data.categories.get(0));
    }

    @Test
    public void listIsKeptAndHandedOnAndAZipPacksIconsAreOffered() throws Exception {
        // A zip pack of two icons.
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(bytes)) {
            for (String icon : new String[]{"red.png", "blue.png"}) {
                out.putNextEntry(new java.util.zip.ZipEntry(icon));
                out.write(icon.getBytes(StandardCharsets.UTF_8));
            }
        }
        byte[] zip = bytes.toByteArray();
        // Port 0 lets the system choose a free port, which is read back just below to build the
        // base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // The reply depends on the path. /p.zip returns the zip bytes and /list returns a JSON
            // array of two names. Any other path, such as /zip, returns an object whose zipUrl
            // points back at /p.zip on this server.
            byte[] body = path.equals("/p.zip") ? zip : (path.equals("/list") ? "[\"pack1\",\"pack2\"]"
                    : "{\"zipUrl\":\"" + base + "/p.zip\"}").getBytes(StandardCharsets.UTF_8);
            // Sending the exact body length makes the server use a fixed-length reply rather than
            // chunked encoding.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            Launcher launcher = QuickActionMenuTest.pressed(-100);
            shadowOf(Looper.getMainLooper()).idle();
            // With no URL set yet, the first entry is a ListItem from the app's own packs.
            assertTrue(packs(launcher).get(0) instanceof ListItem);
            PreferenceManager.getDefaultSharedPreferences(this.app).edit().putString("color_iconpack_url", base + "/list").apply();
            // The served array names two packs, so two pages. The list is also written to
            // color_iconpack.json in the app's files directory.
            assertEquals(2, packs(launcher).size());
            assertTrue(new File(this.app.getFilesDir(), "color_iconpack.json").exists());

            PreferenceManager.getDefaultSharedPreferences(this.app).edit().putString("color_iconpack_url", base + "/zip").apply();
            // The zip is opened into color_iconpack and its icons are offered.
            assertEquals(java.util.Arrays.asList("red.png", "blue.png"), packs(launcher));
            assertTrue(new File(this.app.getFilesDir(), "color_iconpack/blue.png").exists());
        } finally {
            // stop(0) shuts the server at once. Doing it in finally keeps the port from staying
            // bound when an assertion fails.
            server.stop(0);
        }
    }
}
