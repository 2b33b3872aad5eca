package unnamed;

/**
 * Runs once the manager's billing client is connected: tells the screen that billing is set up.
 */
public final class StartConnectionTask implements Runnable {
    public final BillingManager manager;

    public StartConnectionTask(BillingManager manager, int kind) {
        this.manager = manager;
    }

    @Override
    public void run() {
        this.manager.listener.onBillingClientSetupFinished();
    }
}
