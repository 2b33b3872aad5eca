package unnamed;

/**
 * A screen and the context a task it starts works with; also a pair of values (first, second),
 * such as the two EXIF readers of a wallpaper image, one of which is filled.
 */
public final class PurchaseCallback {
    public final Object activity;
    public final Object context;
    public Object first;
    public Object second;

    public PurchaseCallback(Object activity, Object context) {
        this.activity = activity;
        this.context = context;
    }

    /** An empty pair; the kind and flag tell nothing more. */
    public PurchaseCallback(int kind, boolean flag) {
        this(null, null);
    }
}
