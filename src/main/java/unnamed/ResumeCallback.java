/*
 * Kotlin Continuation restated as a Java interface: a coroutine context plus resumeWith, which
 * receives the result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface ResumeCallback<T> extends Continuation<T> {
    CoroutineContext getContext();
    void resumeWith(Object result);
}
