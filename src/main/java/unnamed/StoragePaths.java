package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Computes the translation X of a view that slides horizontally out of its parent.
 */
public abstract class StoragePaths {
    /** Returns the translation X of the view once it has slid out of viewGroup. */
    public abstract float computeTranslation(ViewGroup viewGroup, View view);
}
