package unnamed;

import java.util.concurrent.Semaphore;

/**
 * Lets at most the given number of decodes run at once.
 */
public final class ParallelismLimiter {
    public final Semaphore permits;

    public ParallelismLimiter(int limit) {
        this.permits = new Semaphore(limit);
    }
}
