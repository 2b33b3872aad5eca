/*
 * Declares two lookups by id whose results come back through a continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface DetailDataSource {
    Object fetchItems(long id, Continuation continuation);

    Object fetchCount(long id, Continuation continuation);
}
