package com.welrovan.theme.store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Downloading a wallpaper shows its progress on the download button. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperDetailPagerActivityTest {
    @Test
    public void downloadReportsProgressOnTheButton() throws Exception {
        File source = new File(RuntimeEnvironment.getApplication().getCacheDir(), "w.jpg");
        Files.write(source.toPath(), new byte[20000]);
        WallpaperDetailPagerActivity activity = Robolectric.buildActivity(WallpaperDetailPagerActivity.class,
                new Intent().setData(Uri.fromFile(source))).setup().get();
        activity.downloadButton.performClick();
        for (int i = 0; i < 200 && activity.downloadButton.progress < 100; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("100%", activity.downloadButton.getText().toString());
    }
}
