package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

import com.lib.request.Request;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import kotlin.jvm.functions.Function0;

/** Files of the app's files directory; the store's lists, fetched from their server on a fresh install. */
public final class FileHelper {
    private FileHelper() {
    }

    /** The named file in the files directory, or null when there is none. */
    public static File getFile(Context context, String name) {
        File file = new File(context.getFilesDir(), name);
        return file.isFile() ? file : null;
    }

    /** The file's text, or null when it can't be read. */
    public static String readFileText(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * When file is missing (a fresh install), downloads it from the url of setting urlKey (the store's
     * server) and then runs done on the main thread; without a url, or on a failed download, done never runs.
     */
    public static void fetch(Context context, String urlKey, File file, Function0 done) {
        String url = PreferenceManager.getDefaultSharedPreferences(context).getString(urlKey, null);
        if (url != null && !file.exists()) {
            file.getParentFile().mkdirs();
            Request.Companion.download(url, file, new IconPackDownloadCallback(done));
        }
    }
}
