package com.jallevia.launcher;

import android.content.ComponentName;
import android.content.ContentValues;
import android.os.Process;
import android.os.UserHandle;

import com.liblauncher.compat.ComponentKey;

/**
 * An item of the launcher: its row in the favorites table (id, type, container, screen, cell and
 * span) and its title.
 */
public class ItemInfo {
    public long id = -1;
    public int itemType;
    /** LauncherSettings$Favorites.CONTAINER_DESKTOP or _HOTSEAT, or the id of a folder. */
    public long container = -1;
    public long screenId = -1;
    public int cellX = -1;
    public int cellY = -1;
    public int spanX = 1;
    public int spanY = 1;
    public CharSequence title;
    /** The activity the item stands for (an app of the drawer; a shortcut keeps it in its intent). */
    public ComponentName componentName;
    public UserHandle user = Process.myUserHandle();
    /** Set when the item moved on its page and the new cell still has to be saved. */
    public boolean requiresDbUpdate;

    /** Puts the item's columns for the favorites table into values. */
    void onAddToDatabase(final ContentValues values) {
        values.put("itemType", this.itemType);
        values.put("container", this.container);
        values.put("screen", this.screenId);
        values.put("cellX", this.cellX);
        values.put("cellY", this.cellY);
        values.put("spanX", this.spanX);
        values.put("spanY", this.spanY);
        values.put("title", this.title == null ? null : this.title.toString());
    }

    public ComponentKey toComponentKey() {
        return new ComponentKey(this.componentName, this.user);
    }

    /** Lets go of what the item holds for its view once the launcher is gone; a plain item holds nothing. */
    public void unbind() {
    }
}
