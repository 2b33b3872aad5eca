// Stand-in for the ads library's deferred step (not served anywhere): kind 1 would load the first
// app-open ad of an ActivityHolder. No ad ever fills, so it does nothing.
package unnamed;

/**
 * A step posted to the main thread for a target; kind tells which.
 */
public final class SwitchRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public SwitchRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
