// Stand-in for androidx.slice's query helpers (androidx.slice is not served here): depth-first
// searches of a slice for an item of a given format and subtype.
package androidx.slice.core;

import androidx.slice.Slice;
import androidx.slice.SliceItem;

/**
 * Finds items in a slice by format and subtype, searching nested slices depth-first.
 */
public final class SliceQuery {
    private SliceQuery() {
    }

    /** First item below slice with this format and subtype (and hint, when not null), else null. */
    public static SliceItem findSubtype(Slice slice, String format, String subtype, String hint) {
        if (slice == null) {
            return null;
        }
        for (SliceItem item : slice.getItems()) {
            SliceItem found = matches(item, format, subtype, hint) ? item : findSubtype(item.getSlice(), format, subtype, hint);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The item itself when it matches, else the first match inside it. */
    public static SliceItem findItem(SliceItem item, String format, String subtype) {
        return matches(item, format, subtype, null) ? item : findSubtype(item.getSlice(), format, subtype, null);
    }

    private static boolean matches(SliceItem item, String format, String subtype, String hint) {
        return format.equals(item.getFormat()) && (subtype == null || subtype.equals(item.getSubType()))
                && (hint == null || item.hasHint(hint));
    }
}
