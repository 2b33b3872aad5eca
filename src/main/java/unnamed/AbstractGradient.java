/*
 * Shared state for gradient elements: a rotate-with-shape flag, a local matrix, a tile mode, an
 * id, and a child list that starts empty and that addChild fills with stops only.
 */
package unnamed;

import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractGradient extends BaseElement implements GradientContainer {
    public Boolean rotateWithShape;
    public Matrix localMatrix;
    public int tileMode;
    public List children;
    public String gradientId;

    public AbstractGradient() {
        this.children = new ArrayList();
    }

    @Override
    public final List getChildren() {
        return this.children;
    }

    @Override
    public final void addChild(GradientElement child) throws InvalidElementException {
        // Any child that is not a GradientStop is rejected with an exception naming it, and the
        // list stays unchanged.
        if (!(child instanceof GradientStop)) {
            throw new InvalidElementException("Gradient elements cannot contain " + child + " elements.");
        } else {
            this.children.add(child);
        }
    }
}
