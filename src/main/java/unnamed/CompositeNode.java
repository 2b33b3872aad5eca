package unnamed;

/**
 * A node made of other nodes; the critical path does not traverse it.
 */
public abstract class CompositeNode extends LayoutNode {
}
