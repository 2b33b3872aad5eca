/*
 * Hands runnables to one shared cached pool, which makes threads as needed and reuses idle ones.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the UI thread.
 */
public final class ThreadUtils {
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    private ThreadUtils() {
    }

    /**
     * Returns at once; the runnable runs later on a pool thread.
     */
    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
