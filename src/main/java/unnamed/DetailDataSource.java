package unnamed;

/**
 * Two lookups by the same id, each completing through the continuation passed in.
 */
public interface DetailDataSource {
    Object fetchItems(long id, SuspendContinuation continuation);

    Object fetchCount(long id, SuspendContinuation continuation);
}
