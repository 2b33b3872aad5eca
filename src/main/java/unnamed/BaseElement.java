package unnamed;

/**
 * An SVG element that can carry attributes and children of its own, such as a gradient.
 */
public abstract class BaseElement extends GradientElement {
}
