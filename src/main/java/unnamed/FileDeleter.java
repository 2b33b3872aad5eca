package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Computes where a horizontal slide moves a view to when it leaves its parent.
 */
public abstract class FileDeleter {
    /** Returns the translation X of the view once it has slid out of viewGroup. */
    public abstract float getSlideOffset(ViewGroup viewGroup, View view);
}
