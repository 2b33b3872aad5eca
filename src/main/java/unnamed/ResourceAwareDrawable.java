package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/**
 * A loaded drawable wrapped together with the resources of the view it is shown in.
 */
public final class ResourceAwareDrawable extends DrawableWrapper {
    public final Resources resources;

    public ResourceAwareDrawable(Resources resources, Drawable drawable) {
        super(drawable);
        this.resources = resources;
    }
}
