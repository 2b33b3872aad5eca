package unnamed;

/** A screen and the context a task it starts works with. */
public final class PurchaseCallback {
    public final Object activity;
    public final Object context;

    public PurchaseCallback(Object activity, Object context) {
        this.activity = activity;
        this.context = context;
    }
}
