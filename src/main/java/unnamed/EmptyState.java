package unnamed;

/**
 * What a ScopeState hands back when no message is queued.
 */
public final class EmptyState {
}
