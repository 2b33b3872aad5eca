package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A store that writes its value to a file as a suspend call: write(value, continuation) returns
 * the result or COROUTINE_SUSPENDED; FileWriteContinuation is its resume frame.
 */
public interface AtomicFileStore {
    Object write(Object value, Continuation continuation);
}
