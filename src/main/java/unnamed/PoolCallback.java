/*
 * Builds the threads that run font work, each named "fonts" and lowered to background priority
 * before its task runs.
 */
package unnamed;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the background threads of TypefaceLoader's font executor.
 */
public final class PoolCallback implements ThreadFactory {
    public final int kind;

    public PoolCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(() -> {
            // Set from inside the new thread because setThreadPriority with no thread id changes
            // the thread that calls it.
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            runnable.run();
        }, "fonts");
    }
}
