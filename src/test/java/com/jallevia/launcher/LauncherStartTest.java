package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.model.x.launcher.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The start: Android's HOME intent opens the Launcher, which shows an empty desktop and writes target/launcher-start.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LauncherStartTest {
    @Test
    public void homeIntentShowsEmptyPagesAndHotseatAndWritesThePng() throws Exception {
        final Launcher launcher = LauncherTestSupport.start();
        assertEquals(Launcher.DEFAULT_PAGE_COUNT, launcher.mWorkspace.getPageCount());
        for (int i = 0; i < launcher.mWorkspace.getPageCount(); i++) {
            assertEquals(0, ((CellLayout) launcher.mWorkspace.getChildAt(i)).getShortcutsAndWidgets().getChildCount());
        }
        assertEquals(View.VISIBLE, launcher.mHotseat.getVisibility());
        assertTrue(launcher.mHotseat.getLayout().getShortcutsAndWidgets().getChildAt(0).getId() == R.id.all_apps_button);

        final View root = launcher.getWindow().getDecorView();
        final Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        final File png = new File("target/launcher-start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(png.length() > 0);
    }
}
