package com.jallevia.launcher;

/**
 * Tells what kind of desktop item a picked-up item is.
 */
public final class DeleteDropTarget {
    /** Whether the item picked up is a folder on a desktop page (not in the hotseat). */
    public static boolean isWorkspaceFolder(final DropTarget$DragObject dragObject) {
        return dragObject.dragInfo instanceof FolderInfo && ((FolderInfo) dragObject.dragInfo).container == LauncherSettings$Favorites.CONTAINER_DESKTOP;
    }
}
