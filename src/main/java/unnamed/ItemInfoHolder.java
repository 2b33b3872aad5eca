/*
 * Wraps an accessibility collection item object in a plain holder so callers can pass it on as an
 * Object.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class ItemInfoHolder {
    public final Object info;

    public ItemInfoHolder(Object info) {
        this.info = info;
    }

    public ItemInfoHolder(Object target, Object impl) {
        this.info = new Object();
    }

    public static ItemInfoHolder obtainItemInfo(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean heading, boolean selected) {
        // Arguments go to CollectionItemInfo.obtain in this order: row index and span, column
        // index and span, heading flag, selected flag.
        return new ItemInfoHolder(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, heading, selected));
    }
}
