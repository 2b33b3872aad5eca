/*
 * Starts the Launcher through the HOME resolution in LauncherTestSupport, with one clock widget
 * provider installed. It then checks the first-run desktop, the hotseat and the widget list, draws
 * the window's decor view into a bitmap written as a PNG, and finally opens the drawer. Native
 * graphics mode and the 360 x 640 dp xhdpi qualifier give the drawing real pixels at a fixed size.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.model.x.launcher.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: Android's HOME intent opens the Launcher, which shows the first-run desktop with its
 * tips and writes target/launcher-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LauncherStartTest {
    @Test
    public void homeIntentShowsTheFirstDesktopAndHotseatAndWritesThePng() throws Exception {
        // Installed before start, so the widget list the launcher reads once bound contains this
        // provider as its first entry.
        final AppWidgetProviderInfo clock = new AppWidgetProviderInfo();
        clock.provider = new ComponentName("com.w", "com.w.Clock");
        shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).addInstalledProvider(clock);
        final Launcher launcher = LauncherTestSupport.start();
        // An extra idle runs any work posted after the load was bound.
        LauncherTestSupport.idle(0);
        // All pages exist from the start, but only the first holds items; the loop below checks
        // that every later page is empty.
        assertEquals(Launcher.DEFAULT_PAGE_COUNT, launcher.mWorkspace.getPageCount());
        // The first page holds the "add app icon" shortcut and the toolbox folder, each with its tip.
        final CellLayout first = LauncherTestSupport.page(launcher, 0);
        final View add = LauncherTestSupport.icon(first, launcher.getString(R.string.folder_add_apps));
        // The add shortcut sits at column 0, row 4, read as cellX and cellY.
        assertArrayEquals(new int[]{0, 4}, LauncherTestSupport.cell(add));
        assertTrue(LauncherTestSupport.icon(first, launcher.getString(R.string.tool_box_widget_title)) instanceof FolderIcon);
        // The add-icon tip is placed as a child of the page's shortcuts layer itself.
        assertEquals(first.getShortcutsAndWidgets(), Launcher.getAddIconTipView(launcher).getParent());
        assertNotNull(first.findViewById(R.id.desktop_toolbox_tip));
        for (int i = 1; i < launcher.mWorkspace.getPageCount(); i++) {
            assertEquals(0, LauncherTestSupport.page(launcher, i).getShortcutsAndWidgets().getChildCount());
        }
        // Once bound, the installed widgets are read and each page has its hardware layer.
        assertEquals(clock.provider, launcher.mWidgetsModel.get(0).provider);
        // Each page's hardware layer is checked on the first page only.
        assertEquals(View.LAYER_TYPE_HARDWARE, first.getLayerType());
        assertEquals(View.VISIBLE, launcher.mHotseat.getVisibility());
        // The all apps button is the first child of the hotseat's shortcuts layer.
        assertTrue(launcher.mHotseat.getLayout().getShortcutsAndWidgets().getChildAt(0).getId() == R.id.all_apps_button);

        final View root = launcher.getWindow().getDecorView();
        // The bitmap is sized to the decor view after layout; a zero width or height would make
        // createBitmap throw.
        final Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        final File png = new File("target/launcher-start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Only proves that bytes were written, not what the image shows.
        assertTrue(png.length() > 0);
        // The "add app icon" shortcut opens the drawer, whose apps drag onto the desktop.
        add.performClick();
        // A click on the add shortcut must show the apps tab host.
        assertEquals(View.VISIBLE, launcher.mAppsCustomizeTabHost.getVisibility());
    }
}
