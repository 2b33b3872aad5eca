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

    /** Deletes the file, or the folder with everything in it. */
    public static void deleteDir(String path) {
        java.io.File file = new java.io.File(path);
        java.io.File[] children = file.listFiles();
        if (children != null) {
            for (java.io.File child : children) {
                deleteDir(child.getPath());
            }
        }
        file.delete();
    }

    /** The Path an SVG path string describes (the platform icon mask). */
    public static android.graphics.Path parsePath(String pathData) {
        return androidx.core.graphics.PathParser.createPathFromPathData(pathData);
    }

    /** Returns the translation X of the view once it has slid out of viewGroup. */
    public abstract float computeTranslation(ViewGroup viewGroup, View view);
}
