package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.FolderSnapRunnable;

/** A folder on another page: the desktop snaps to that page, then the folder opens. */
@RunWith(RobolectricTestRunner.class)
public class FolderSnapRunnableTest {
    @Test
    public void snapsToTheFolderPageThenOpensTheFolder() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        Workspace workspace = launcher.getWorkspace();
        while (workspace.getPageCount() < 2) {
            workspace.addPage();
        }
        workspace.snapToPage(0);
        FolderInfo info = new FolderInfo();
        info.screenId = 1;
        FolderIcon icon = new FolderIcon(launcher, info);
        new FolderSnapRunnable(icon, workspace, info, (CellLayout) workspace.getChildAt(1), new int[2]).run();
        assertEquals(1, workspace.getCurrentPage());
        assertNull(launcher.getOpenFolder());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(launcher.getOpenFolder());
    }
}
