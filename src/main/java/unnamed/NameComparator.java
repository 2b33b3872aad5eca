/*
 * Every instance compares with String.CASE_INSENSITIVE_ORDER, and kind is stored but does not
 * change the order.
 */
package unnamed;

import java.util.Comparator;

/** Orders names alphabetically, ignoring case (kind 0). */
public class NameComparator implements Comparator<String> {
    public final int kind;

    public NameComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(String a, String b) {
        return String.CASE_INSENSITIVE_ORDER.compare(a, b);
    }
}
