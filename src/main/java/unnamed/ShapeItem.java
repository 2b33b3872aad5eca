package unnamed;

import com.android.customization.model.shape.IconShapeOption;

/**
 * One cell of the icon shape picker: the shape it previews.
 */
public final class ShapeItem {
    public final IconShapeOption shape;

    public ShapeItem(IconShapeOption shape) {
        this.shape = shape;
    }
}
