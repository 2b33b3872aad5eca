package com.jallevia.launcher.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import unnamed.StoragePaths;

/**
 * Paths of the launcher's files in shared storage, which outlive a reset of its preferences; the
 * bundled themes and configs in the app's assets.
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

    /** Copies the bundled theme (asset folder themeName) into the theme directory, as a downloaded theme lies. */
    public static void copyTheme(Context context, String themeName) throws IOException {
        copyAssets(context.getAssets(), themeName, new File(StoragePaths.themeDir, themeName));
    }

    /**
     * Copies the bundled photo frame (asset folder frame_widget/frameName, its mask and back images) to
     * res/frame_widget/frameName in the app's external files, where the frame editor's pick reads it.
     */
    public static void copyFrame(Context context, String frameName) throws IOException {
        copyAssets(context.getAssets(), "frame_widget/" + frameName, new File(context.getExternalFilesDir(null), "res/frame_widget/" + frameName));
    }

    private static void copyAssets(AssetManager assets, String path, File target) throws IOException {
        final String[] children = assets.list(path);
        if (children != null && children.length > 0) {
            target.mkdirs();
            for (String child : children) {
                copyAssets(assets, path + "/" + child, new File(target, child));
            }
            return;
        }
        try (InputStream in = assets.open(path); OutputStream out = new FileOutputStream(target)) {
            copy(in, out);
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        final byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    /** The text of a bundled asset file, or null when it cannot be read. */
    public static String readAssetFile(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            return null;
        }
    }
}
