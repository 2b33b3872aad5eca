package unnamed;

/**
 * A colour stop of an SVG gradient: the only child a gradient accepts.
 */
public class GradientStop extends BaseElement {
}
