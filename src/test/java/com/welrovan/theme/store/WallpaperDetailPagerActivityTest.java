/*
 * Walks one wallpaper from the store's wallpaper tab into its set screen and then its download
 * page, with a local HttpServer serving a 64 by 64 PNG for every path. Native graphics mode
 * encodes and decodes the PNG for real, so the loaded preview's width can be checked. The test
 * presses like, download and set in that order, polling the main looper wherever a background load
 * must post back.
 */
package com.welrovan.theme.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.LauncherHelper2;
import unnamed.LabelTriple;
import unnamed.StoreTabFragment;
import unnamed.WallpaperRepository;

/**
 * A store wallpaper's page in the store: it shows the wallpaper fetched from its url, its like button
 * marks it liked, and downloading it shows its progress on the download button.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperDetailPagerActivityTest {
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @org.robolectric.annotation.Config(shadows = unnamed.DeferredJobsTest.LiveSet.class)
    public void likeMarksItAndDownloadReportsProgressOnTheButton() throws Exception {
        // The bitmap is compressed at full quality into memory, and the server returns these same
        // bytes for every request.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        // The saved feed names one wallpaper, w, whose image url points at the server, so its
        // images come from there.
        Files.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), "wallpaper_config.json").toPath(),
                ("{\"feed\":[{\"name\":\"w\",\"image\":\"http://127.0.0.1:" + server.getAddress().getPort() + "/w.png\"}]}").getBytes());
        KKStoreTabHostActivity host = Robolectric.buildActivity(KKStoreTabHostActivity.class).setup().get();
        host.binding.wallpaperTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView feed = ((StoreTabFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment)).feedView.recyclerView;
        // Polls up to about 30 s (1500 rounds of 20 ms) until the tab's adapter holds the feed
        // entry.
        for (int i = 0; i < 1500 && feed.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Measuring and laying out by hand gives the RecyclerView child views, which
        // findViewByPosition needs.
        feed.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        feed.layout(0, 0, 600, 1000);
        // The rate-for-prime prompt, due on every fifth tap, is not due on this one.
        LauncherHelper2.rateClickCount = 1;
        // The click starts the set screen for a result, and the recorded intent is used to build
        // it.
        feed.getLayoutManager().findViewByPosition(0).performClick();
        WallpaperSetActivity detail = Robolectric.buildActivity(WallpaperSetActivity.class, shadowOf(host).getNextStartedActivityForResult().intent).setup().get();
        // The preview is reached by position, as the first child of the content view's first
        // child.
        ImageView preview = (ImageView) ((ViewGroup) ((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        for (int i = 0; i < 1500 && preview.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A width of 64 shows the drawable is the image decoded from the server's PNG.
        assertEquals(64, ((BitmapDrawable) preview.getDrawable()).getBitmap().getWidth());
        ImageView love = detail.findViewById(R.id.love_icon);
        ((View) love.getParent().getParent()).performClick();
        // After one like, the icon shows the selected drawable, the count reads 1 and the
        // repository records w as a favourite.
        assertEquals(R.drawable.ic_love_selected, shadowOf(love.getDrawable()).getCreatedFromResId());
        assertEquals("1", ((TextView) detail.findViewById(R.id.love_count)).getText().toString());
        assertTrue(WallpaperRepository.isFavorite(detail, "w"));
        detail.downloadButton.performClick();
        // The set screen's download button must start the download page, which follow checks and
        // builds.
        WallpaperDetailPagerActivity activity = StoreTabsTest.follow(detail, WallpaperDetailPagerActivity.class);
        activity.downloadButton.performClick();
        // Polls until the button's progress reaches 100, when its text must read 100%.
        for (int i = 0; i < 1500 && activity.downloadButton.progress < 100; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("100%", activity.downloadButton.getText().toString());
        // The finished download is listed among the repository's wallpapers under a name starting
        // with wallpaper_.
        assertTrue(WallpaperRepository.loadWallpapers().stream().anyMatch(w -> ((LabelTriple) w).name.startsWith("wallpaper_")));
        // Its set button sets the wallpaper as the preview fetched it from the web.
        detail.applyButton.performClick();
        // Pressing set must finish the set screen with RESULT_OK.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(detail).getResultCode());
        server.stop(0);
    }
}
