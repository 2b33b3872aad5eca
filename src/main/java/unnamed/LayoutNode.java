package unnamed;

/**
 * A laid-out run with a start and an end path and a length between them.
 */
public abstract class LayoutNode implements LayoutElement {
    public LayoutPath start;
    public LayoutPath end;

    public abstract long getLength();
}
