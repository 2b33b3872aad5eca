package com.jallevia.launcher;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * A folder: its shortcuts are rows of the favorites table whose container is the folder's id.
 */
public class FolderInfo extends ItemInfo {
    public final ArrayList<ShortcutInfo> contents = new ArrayList<>();

    /** Set when the user gave the folder an icon of their own (bitmapIcon). */
    public boolean customIcon;
    public Bitmap bitmapIcon;

    public FolderInfo() {
        this.itemType = LauncherSettings$Favorites.ITEM_TYPE_FOLDER;
    }

    /** Takes item out of the folder (animate is for an open folder's view; the contents list has none). */
    public void remove(final ShortcutInfo item, final boolean animate) {
        this.contents.remove(item);
    }
}
