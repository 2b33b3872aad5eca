// Stand-in for an obfuscated helper of bundled outside code (not served): a thread factory's body
// that runs a task at a given thread priority.
package dramerex;

import android.os.Process;

/**
 * Runs a task on the calling thread after setting that thread's priority.
 */
public final class v23 {
    private v23() {
    }

    public static void a(Integer priority, Runnable task) {
        Process.setThreadPriority(priority);
        task.run();
    }
}
