package unnamed;

/**
 * A shape of the shape editor, known by its type name.
 */
public abstract class ShapeBase {
    /** The fixed name of this shape type. */
    public abstract String getShapeName();
}
