// Stand-in for androidx.slice's SliceItem (androidx.slice is not served here): one typed value of
// a slice, with its format ("int", "text", "slice", "action", ...), subtype and hints.
package androidx.slice;

import java.util.Collections;
import java.util.List;

/**
 * One typed value of a Slice: an int, a text, or a nested slice (format "slice" or "action").
 */
public final class SliceItem {
    private final String format;
    private final String subType;
    private final List<String> hints;
    private final Object value;

    public SliceItem(Object value, String format, String subType, List<String> hints) {
        this.value = value;
        this.format = format;
        this.subType = subType;
        this.hints = hints == null ? Collections.<String>emptyList() : hints;
    }

    public String getFormat() {
        return this.format;
    }

    public String getSubType() {
        return this.subType;
    }

    public boolean hasHint(String hint) {
        return this.hints.contains(hint);
    }

    /** The value of an "int" item. */
    public int getInt() {
        return (Integer) this.value;
    }

    /** The nested slice of a "slice" or "action" item, else null. */
    public Slice getSlice() {
        return this.value instanceof Slice ? (Slice) this.value : null;
    }
}
