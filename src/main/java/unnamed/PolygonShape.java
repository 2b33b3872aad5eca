/*
 * Shape variant that names itself "polygon" to BaseShape.
 */
package unnamed;

public final class PolygonShape
        extends BaseShape {
    @Override
    public final String getShapeName() {
        return "polygon";
    }
}
