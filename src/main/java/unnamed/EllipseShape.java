/*
 * An ellipse shape named "ellipse" that holds four handle views, one per side.
 */
package unnamed;

public final class EllipseShape extends BaseShape {

    public HandleView bottomHandle;
    public HandleView endHandle;
    public HandleView startHandle;
    public HandleView topHandle;

    @Override
    public final String getShapeName() {
        return "ellipse";
    }
}
