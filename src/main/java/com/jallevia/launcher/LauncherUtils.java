package com.jallevia.launcher;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * What the launcher does for an app or an item of the desktop: uninstall the app, show its details,
 * remove the item.
 */
public final class LauncherUtils {
    /** Asks the system to uninstall packageName. */
    public static void uninstallApp(final Launcher launcher, final String packageName) {
        launcher.startActivitySafely(new Intent(Intent.ACTION_DELETE, Uri.fromParts("package", packageName, null)));
    }

    /** Opens the system's details screen of packageName. */
    public static void viewAppDetail(final Launcher launcher, final String packageName) {
        launcher.startActivitySafely(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Removes info (picked up as dragObject) from the launcher's items and the favorites table, and
     * from its folder when it is in one; its view is the caller's to take away.
     */
    public static void removeItem(final Launcher launcher, final DropTarget$DragObject dragObject, final ItemInfo info) {
        LauncherModel.deleteItemFromDatabase(launcher, info);
        LauncherModel.sBgDataModel.workspaceItems.remove(info);
        for (final ItemInfo item : LauncherModel.sBgDataModel.workspaceItems) {
            if (item instanceof FolderInfo && item.id == info.container) {
                ((FolderInfo) item).remove((ShortcutInfo) info, false);
            }
        }
    }
}
