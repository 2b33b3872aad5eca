package unnamed;

import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

/**
 * Where the theme store keeps its themes (one folder per theme under themeDir); as a base class,
 * it computes the translation X of a view that slides horizontally out of its parent.
 */
public abstract class StoragePaths {
    public static final String themeDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/.theme/";

    public static boolean fileExists(String path) {
        return new java.io.File(path).exists();
    }

    /** Returns the translation X of the view once it has slid out of viewGroup. */
    public abstract float computeTranslation(ViewGroup viewGroup, View view);
}
