package unnamed;

/**
 * The message queue of a data-store actor: cancel closes it with a cause, nextState takes the
 * next queued message (an EmptyState when nothing is queued).
 */
public interface ScopeState {
    void cancel(boolean mayInterrupt, Throwable cause);

    Object nextState();
}
