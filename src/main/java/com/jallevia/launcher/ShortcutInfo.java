package com.jallevia.launcher;

import android.content.ContentValues;
import android.content.Intent;

/**
 * An app or shortcut icon on the desktop, in the hotseat or in a folder: a title and the intent a
 * tap starts.
 */
public class ShortcutInfo extends ItemInfo {
    public Intent intent;

    public ShortcutInfo() {
        this.itemType = LauncherSettings$Favorites.ITEM_TYPE_SHORTCUT;
    }

    @Override
    void onAddToDatabase(final ContentValues values) {
        super.onAddToDatabase(values);
        values.put("intent", this.intent == null ? null : this.intent.toUri(0));
    }
}
