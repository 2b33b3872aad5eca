package unnamed;

import java.util.Comparator;

/**
 * Orders themes; kind 9 puts the most recently changed theme first.
 */
public final class ThemeComparator implements Comparator {
    public final int kind;

    public ThemeComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Long.compare(((ThemeInfo) second).lastModified, ((ThemeInfo) first).lastModified);
    }
}
