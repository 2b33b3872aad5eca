package unnamed;

/**
 * What a composed spec places at one of its four sides.
 */
public interface ComposeNode {
}
