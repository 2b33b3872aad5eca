package unnamed;

/**
 * A shape of the shape editor, known by its name.
 */
public abstract class BaseShape {
    public abstract String getShapeName();
}
