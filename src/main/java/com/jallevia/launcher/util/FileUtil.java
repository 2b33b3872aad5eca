package com.jallevia.launcher.util;

import android.os.Environment;

/**
 * Paths of the launcher's files in shared storage, which outlive a reset of its preferences.
 */
public final class FileUtil {
    private FileUtil() {
    }

    /** The root of shared storage; the launcher's marker folders sit under it. */
    public static String getBasePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /** The older theme folder in shared storage, which builds before Android Q still read. */
    public static String getSDCardThemePath() {
        return getBasePath() + "/theme/";
    }
}
