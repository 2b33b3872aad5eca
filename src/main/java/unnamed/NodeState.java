package unnamed;

/**
 * A message queued in a ScopeState.
 */
public class NodeState {
}
