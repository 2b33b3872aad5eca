package com.jallevia.launcher;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.liblauncher.compat.ComponentKey;

/**
 * An app or shortcut icon on the desktop, in the hotseat or in a folder: a title and the intent a
 * tap starts.
 */
public class ShortcutInfo extends ItemInfo {
    public Intent intent;

    public ShortcutInfo() {
        this.itemType = LauncherSettings$Favorites.ITEM_TYPE_SHORTCUT;
    }

    /** A copy of info as a new item (no id yet) in the same container. */
    public ShortcutInfo(final Context context, final ShortcutInfo info) {
        this.itemType = info.itemType;
        this.container = info.container;
        this.title = info.title;
        this.intent = new Intent(info.intent);
        this.user = info.user;
    }

    /** The package of the app the shortcut starts, or null. */
    public String getPackageName() {
        final ComponentName component = this.intent == null ? null : this.intent.getComponent();
        return component != null ? component.getPackageName() : this.intent == null ? null : this.intent.getPackage();
    }

    public Bitmap getIcon(final IconCache iconCache) {
        return iconCache.getIcon(this.intent);
    }

    @Override
    public ComponentKey toComponentKey() {
        return new ComponentKey(this.intent == null ? null : this.intent.getComponent(), this.user);
    }

    @Override
    void onAddToDatabase(final ContentValues values) {
        super.onAddToDatabase(values);
        values.put("intent", this.intent == null ? null : this.intent.toUri(0));
    }
}
