package unnamed;

import coil3.size.Dimension;

/**
 * Every EmptySize equals every other, since both dimensions are the same Dimension.Undefined. The
 * constant hashCode agrees with that.
 */
public final class EmptySize {
    public static final EmptySize EMPTY = new EmptySize();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EmptySize) {
                Dimension.Undefined sizeSpec = Dimension.Undefined.INSTANCE;
                if (sizeSpec.equals(sizeSpec) && sizeSpec.equals(sizeSpec)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1720289440;
    }

    @Override
    public final String toString() {
        Dimension.Undefined sizeSpec = Dimension.Undefined.INSTANCE;
        // Width and height both print Dimension.Undefined.
        return "Size(width=" + sizeSpec + ", height=" + sizeSpec + ")";
    }
}
