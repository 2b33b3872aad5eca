package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The colour icon pack list comes from the server set in color_iconpack_url, as a list or a zip, else from the app. */
@RunWith(RobolectricTestRunner.class)
public class ColorIconPackLoadTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static List<List> load(IconPackManager manager) throws InterruptedException {
        List<List> received = new ArrayList<>();
        manager.load(received::add);
        for (int i = 0; i < 200 && received.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return received;
    }

    @Test
    public void listIsKeptAndHandedOnAndAZipPackIsDownloaded() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body = (path.equals("/list") ? "[\"pack1\",\"pack2\"]"
                    : path.equals("/zip") ? "{\"zipUrl\":\"" + base + "/p.zip\"}" : "PK").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            IconPackManager manager = new IconPackManager(this.app);
            assertTrue(load(manager).get(0).get(0) instanceof ListItem);
            PreferenceManager.getDefaultSharedPreferences(this.app).edit().putString("color_iconpack_url", base + "/list").apply();
            assertEquals(2, load(manager).get(0).size());
            assertTrue(new File(this.app.getFilesDir(), "color_iconpack.json").exists());

            PreferenceManager.getDefaultSharedPreferences(this.app).edit().putString("color_iconpack_url", base + "/zip").apply();
            assertEquals(1, load(manager).size());
            assertEquals("PK", new String(java.nio.file.Files.readAllBytes(new File(this.app.getFilesDir(), "color_iconpack.zip").toPath()), StandardCharsets.UTF_8));
        } finally {
            server.stop(0);
        }
    }
}
