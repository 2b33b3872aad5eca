package unnamed;

import kotlinx.coroutines.CompletableJob;

/**
 * The parent job of an image loader's coroutines; a failing child does not cancel the others.
 */
public final class Dispatcher {
    public final CompletableJob job;

    public Dispatcher(CompletableJob job) {
        this.job = job;
    }
}
