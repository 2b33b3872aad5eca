package unnamed;

import android.os.Environment;

/**
 * Where the theme store keeps its themes: one folder per theme under themeDir.
 */
public final class StoragePaths {
    public static final String themeDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/.theme/";

    private StoragePaths() {
    }
}
