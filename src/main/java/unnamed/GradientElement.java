package unnamed;

/**
 * A node of an SVG document tree; gradients hold such nodes as their children.
 */
public abstract class GradientElement {
}
