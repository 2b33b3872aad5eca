package unnamed;

import java.util.ArrayList;

/**
 * One end of a layout node; its dependents follow it at their own offset.
 */
public class LayoutPath implements LayoutElement {
    public LayoutNode node;
    public final ArrayList dependents = new ArrayList();
    public int offset;
}
