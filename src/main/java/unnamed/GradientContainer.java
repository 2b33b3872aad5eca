package unnamed;

import java.util.List;

/**
 * An SVG element that holds child elements and decides which kinds it accepts.
 */
public interface GradientContainer {
    List getChildren();

    void addChild(GradientElement child) throws InvalidElementException;
}
