/*
 * Tests the theme download page end to end. A helper writes a one-entry zip, saves a theme list
 * pointing at it, walks from the store through the preview to the download page and presses
 * download. The first test checks the copied zip, the unpacked entry and the installed broadcast.
 * It then checks that a second press opens the apply screen, which ignores back, times out after
 * ten seconds of looper time and returns to the launcher with the theme set. The second serves a
 * truncated zip and a missing path from a local HTTP server, and checks that the button falls back
 * to state 0 with no installed broadcast.
 */
package com.welrovan.theme.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.google.common.util.concurrent.MoreExecutors;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.setting.data.SettingData;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import unnamed.StoragePaths;

/** Downloading a theme zip and unpacking it into the theme folder. */
@RunWith(RobolectricTestRunner.class)
public class ThemeDownloadActivityTest {
    /** Downloads, from the store's preview, a theme zip holding one file, and returns its download page. */
    public static ThemeDownloadActivity download(String zipName, String entry, byte[] content) throws Exception {
        // The zip is built in the cache dir and passed as a file: Uri, so the download reads it
        // with no network.
        File zip = new File(RuntimeEnvironment.getApplication().getCacheDir(), zipName);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry(entry));
            out.write(content);
        }
        // AsyncTask work then runs on the calling thread, so downloading and unpacking finish
        // inside the click and idle calls rather than on a background pool.
        ShadowPausedAsyncTask.overrideExecutor(MoreExecutors.directExecutor());
        ThemeDownloadActivity activity = StoreTabsTest.openDownload("[{\"theme_name\":\"Blue\",\"zip_url\":\"" + Uri.fromFile(zip) + "\"}]");
        activity.downloadButton.performClick();
        // Three passes over the main looper let work posted by earlier posted work also run before
        // the page is returned.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void downloadButtonFetchesAndUnpacksTheThemeThenAppliesItAndReturnsToTheDesktop() throws Exception {
        ThemeDownloadActivity activity = download("blue.theme.zip", "config.json", "{\"theme_name\":\"Blue\"}".getBytes());
        // Equal lengths of the source zip and its copy in the theme folder show the whole file was
        // fetched.
        assertEquals(new File(RuntimeEnvironment.getApplication().getCacheDir(), "blue.theme.zip").length(),
                new File(StoragePaths.themeDir, "blue.theme.zip").length());
        // State 2 with progress 100 is what the button holds once the download and unpack have
        // finished.
        assertEquals(2, activity.downloadButton.state);
        assertEquals(100, activity.downloadButton.progress);
        // The entry is unpacked into a folder named after the zip without its ".theme.zip" suffix,
        // e.g. blue.theme.zip to blue/config.json.
        assertEquals("{\"theme_name\":\"Blue\"}",
                new String(Files.readAllBytes(new File(StoragePaths.themeDir, "blue/config.json").toPath())));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "com.welrovan.themeaction_installed_theme".equals(i.getAction())));
        // The page's installedReceiver must be among the receivers registered for the installed
        // action after the download.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(
                new Intent("com.welrovan.themeaction_installed_theme")).contains(activity.installedReceiver));
        // With the theme installed, a second press on the same button starts the apply screen
        // instead of downloading again.
        activity.downloadButton.performClick();
        Intent apply = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThemeApplyActivity.class.getName(), apply.getComponent().getClassName());
        // No wallpaper_path extra is sent for this theme, whose zip holds only its config.
        assertNull(apply.getStringExtra("wallpaper_path"));
        // The apply screen stays through back until the apply times out, then keeps the theme and shows the desktop.
        ThemeApplyActivity screen = Robolectric.buildActivity(ThemeApplyActivity.class, apply).setup().get();
        // Back is pressed before the timeout to show the apply screen does not finish early.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        // Advancing the paused looper's clock by ten seconds fires the apply timeout without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(screen.isFinishing());
        assertEquals(Launcher.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The saved package name is built from the theme name Blue, the same name the broadcast
        // below carries as its extra.
        assertEquals("com.welrovan.theme.Blue", SettingData.getThemePackageName(screen));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream().anyMatch(i -> "action_download_and_apply_theme".equals(i.getAction())
                && "com.welrovan.theme.Blue".equals(i.getStringExtra("extra_theme_package_name"))));
    }

    @Test
    public void aDownloadThatBreaksOffOrFindsNoFileIsOfferedAgainAndNotUnpacked() throws Exception {
        // The server sends half of a theme zip and then hangs up; any other path it has not.
        java.io.ByteArrayOutputStream zip = new java.io.ByteArrayOutputStream();
        // The entry's content is filler. What matters is that the server later sends only the
        // first half of the zip's bytes, so the archive's closing records never arrive.
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("config.json"));
            out.write(new byte[4096]);
        }
        com.sun.net.httpserver.HttpServer server = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().equals("/cut.zip");
            // Content-Length promises the full zip size while only half is written, so the client
            // sees the body end early. Any other path gets 404, and length -1 means no body.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? zip.size() : -1);
            exchange.getResponseBody().write(zip.toByteArray(), 0, found ? zip.size() / 2 : 0);
            // Closing the exchange ends the response, which for cut.zip cuts the body mid-way.
            exchange.close();
        });
        server.start();
        ShadowPausedAsyncTask.overrideExecutor(MoreExecutors.directExecutor());
        try {
            // Each name runs the same flow: cut.zip ends mid-body and gone.zip gets a 404.
            for (String name : new String[] {"cut.zip", "gone.zip"}) {
                ThemeDownloadActivity activity = StoreTabsTest.openDownload("[{\"theme_name\":\"Blue\",\"zip_url\":\"http://127.0.0.1:" + server.getAddress().getPort() + "/" + name + "\"}]");
                activity.downloadButton.performClick();
                // With direct execution, the failed download has already finished, and one idle
                // delivers its posted result.
                shadowOf(Looper.getMainLooper()).idle();
                // State 0 is the button's starting, offer-to-download state, so the theme can be
                // tried again.
                assertEquals(0, activity.downloadButton.state);
            }
        } finally {
            // Stopping in finally keeps a failed assertion from leaving the server's port bound
            // for later tests.
            server.stop(0);
        }
        // Neither failure may broadcast the installed action, which is sent only after a zip is
        // unpacked.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "com.welrovan.themeaction_installed_theme".equals(i.getAction())));
    }
}
