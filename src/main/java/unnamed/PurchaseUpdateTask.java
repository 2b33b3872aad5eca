package unnamed;

/**
 * The billing manager that the purchases the store reports are handed to.
 */
public final class PurchaseUpdateTask {
    public final Object manager;

    public PurchaseUpdateTask(Object manager) {
        this.manager = manager;
    }
}
