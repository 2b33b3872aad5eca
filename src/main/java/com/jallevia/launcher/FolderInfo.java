package com.jallevia.launcher;

import java.util.ArrayList;

/**
 * A folder: its shortcuts are rows of the favorites table whose container is the folder's id.
 */
public class FolderInfo extends ItemInfo {
    public final ArrayList<ShortcutInfo> contents = new ArrayList<>();

    public FolderInfo() {
        this.itemType = LauncherSettings$Favorites.ITEM_TYPE_FOLDER;
    }
}
