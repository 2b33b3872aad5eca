package com.jallevia.launcher.notificationbadge.badge;

import android.content.ComponentName;

import com.jallevia.launcher.AppInfo;
import com.jallevia.launcher.ItemInfo;
import com.jallevia.launcher.ShortcutInfo;

import java.util.Objects;

/**
 * Names the package that a badge count belongs to. One key can be reused for a walk over many items
 * with updateFromItemInfo.
 */
public class PackageKey {
    public String mPackageName;

    public PackageKey(final String packageName) {
        this.mPackageName = packageName;
    }

    /** Takes the package of the item's component; false when the item has none. */
    public boolean updateFromItemInfo(final ItemInfo info) {
        ComponentName component = null;
        if (info instanceof AppInfo) {
            component = ((AppInfo) info).componentName;
        } else if (info instanceof ShortcutInfo && ((ShortcutInfo) info).intent != null) {
            component = ((ShortcutInfo) info).intent.getComponent();
        }
        this.mPackageName = component == null ? null : component.getPackageName();
        return this.mPackageName != null;
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof PackageKey && Objects.equals(this.mPackageName, ((PackageKey) o).mPackageName);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.mPackageName);
    }
}
