package com.jallevia.launcher;

import static com.jallevia.launcher.LauncherTestSupport.icon;
import static com.jallevia.launcher.LauncherTestSupport.idle;
import static com.jallevia.launcher.LauncherTestSupport.page;
import static com.jallevia.launcher.LauncherTestSupport.saved;
import static com.jallevia.launcher.LauncherTestSupport.shortcut;
import static com.jallevia.launcher.LauncherTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.app.WallpaperInfo;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.model.x.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = QuickActionMenuTest.StillWallpaper.class)
public class QuickActionMenuTest {
    /** The system's wallpaper service as the test serves it: no live wallpaper is set. */
    @Implements(WallpaperManager.class)
    public static class StillWallpaper {
        @Implementation
        protected static WallpaperManager getInstance(final Context context) {
            return Shadow.newInstanceOf(WallpaperManager.class);
        }

        @Implementation
        protected WallpaperInfo getWallpaperInfo() {
            return null;
        }
    }

    /** Taps the action labelled label in the quick-action menu showing last. */
    static void tap(final Launcher launcher, final int label) {
        final ViewGroup menu = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (((TextView) menu.getChildAt(i)).getText().toString().equals(launcher.getString(label))) {
                menu.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no action " + launcher.getString(label));
    }

    @Test
    public void longPressedShortcutSharesTheAppThroughAChooser() {
        shortcut("com.a", "A", -100, 0, 0, 0);
        final Launcher launcher = start();
        assertTrue(icon(page(launcher, 0), "A").performLongClick());
        tap(launcher, R.string.qm_share);
        final Intent chooser = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        final String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("A") && text.contains("com.a"));
    }

    @Test
    public void expandSubmenuOpensTheFolderOutOnTheDesktop() {
        final Launcher launcher = FolderTest.startWithFolder(2);
        final FolderIcon folderIcon = (FolderIcon) icon(page(launcher, 0), "F");
        folderIcon.performLongClick();
        tap(launcher, R.string.qm_expand);
        tap(launcher, R.string.quickmenu_expand_folder_2x4);
        assertNotNull(folderIcon.mExpandLayout);
    }

    @Test
    public void removedShortcutLeavesTheDesktopUnlessTheRemovalIsRevoked() {
        final ShortcutInfo a = shortcut("com.a", "A", -100, 0, 0, 0);
        final ShortcutInfo b = shortcut("com.b", "B", -100, 0, 1, 0);
        final Launcher launcher = start();
        final View viewA = icon(page(launcher, 0), "A");
        viewA.performLongClick();
        tap(launcher, R.string.qm_remove);
        assertEquals(View.GONE, viewA.getVisibility());
        idle(3000);
        assertEquals(Long.MIN_VALUE, saved(a.id, "_id"));

        final View viewB = icon(page(launcher, 0), "B");
        viewB.performLongClick();
        tap(launcher, R.string.qm_remove);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_revoke).performClick();
        idle(3000);
        assertEquals(View.VISIBLE, viewB.getVisibility());
        assertEquals(b.id, saved(b.id, "_id"));
    }

    @Test
    public void moveToFirstPagePutsTheShortcutOnTheFirstPage() {
        shortcut("com.a", "A", -100, 1, 0, 0);
        final Launcher launcher = start();
        icon(page(launcher, 1), "A").performLongClick();
        tap(launcher, R.string.qm_first_page);
        idle(1000);
        assertNull(icon(page(launcher, 1), "A"));
        assertNotNull(icon(page(launcher, 0), "A"));
    }
}
