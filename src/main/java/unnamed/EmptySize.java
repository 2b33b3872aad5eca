package unnamed;

/**
 * Every EmptySize equals every other, since both dimensions are the same SizeSpec.INSTANCE. The
 * constant hashCode agrees with that.
 */
public final class EmptySize {
    public static final EmptySize EMPTY = new EmptySize();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EmptySize) {
                SizeSpec sizeSpec = SizeSpec.INSTANCE;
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
        SizeSpec sizeSpec = SizeSpec.INSTANCE;
        // Width and height both print SizeSpec.INSTANCE.
        return "Size(width=" + sizeSpec + ", height=" + sizeSpec + ")";
    }
}
