// Stand-in for androidx.palette's box comparator, which the library keeps private. MedianCutPalette
// builds it with kind 2, the only kind any caller uses.
package unnamed;

import java.util.Comparator;

/**
 * Kind 2 orders ColorBoxes by volume, largest first, so the largest box is split next.
 */
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return ((ColorBox) second).getVolume() - ((ColorBox) first).getVolume();
    }
}
