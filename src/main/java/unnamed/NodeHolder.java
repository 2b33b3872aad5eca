package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A queued data update whose caller waits on continuation for the update's outcome.
 */
public class NodeHolder extends NodeState {
    public Continuation continuation;
}
