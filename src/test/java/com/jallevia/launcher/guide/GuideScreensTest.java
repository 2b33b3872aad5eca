package com.jallevia.launcher.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Process;
import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowProcess;

import unnamed.WorkerManager;

/** The first-run guide: the default-launcher prompt and the theme picker. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GuideScreensTest.KeptWallpaper.class)
public class GuideScreensTest {
    /** The system's wallpaper service as the test serves it: it keeps the bitmap set. */
    @Implements(WallpaperManager.class)
    public static class KeptWallpaper {
        static Bitmap wallpaper;

        @Implementation
        protected static WallpaperManager getInstance(final Context context) {
            return Shadow.newInstanceOf(WallpaperManager.class);
        }

        @Implementation
        protected void setBitmap(final Bitmap bitmap) {
            wallpaper = bitmap;
        }
    }

    @Test
    public void defaultLauncherPromptOpensTheHomeSettingsAndCloses() {
        final SetDefaultLauncherActivity prompt = Robolectric.buildActivity(SetDefaultLauncherActivity.class).setup().get();
        prompt.findViewById(R.id.ok_button).performClick();
        assertEquals(Settings.ACTION_HOME_SETTINGS, shadowOf(prompt).getNextStartedActivity().getAction());
        assertTrue(prompt.isFinishing());
    }

    @Test
    public void themePickerSetsThePickedThemesWallpaperAndRestartsTheLauncher() throws Exception {
        final QuickSettingActivity picker = Robolectric.buildActivity(QuickSettingActivity.class).setup().get();
        assertEquals(4, ((RecyclerView) picker.findViewById(R.id.select_rv)).getAdapter().getItemCount());
        picker.findViewById(R.id.theme_select_goto).performClick();
        final CountDownLatch applied = new CountDownLatch(1);
        WorkerManager.getInstance(picker).handler.post(applied::countDown);
        assertTrue(applied.await(10, TimeUnit.SECONDS));
        assertNotNull(KeptWallpaper.wallpaper);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
