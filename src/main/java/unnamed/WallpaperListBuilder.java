package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.jallevia.launcher.LauncherApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * Network state for the screens that load pages and lists from the web; and the pictures of a live
 * wallpaper; a failed task's exception handed on.
 */
public final class WallpaperListBuilder {
    /**
     * Whether the device has a connected network now.
     */
    public static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) LauncherApplication.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The picture paths of the live wallpaper in folder path, in name order; type is its kind. */
    public static ArrayList build(Context context, int type, String path) {
        ArrayList<String> items = new ArrayList<>();
        File[] files = path == null ? null : new File(path).listFiles(File::isFile);
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                items.add(file.getPath());
            }
        }
        return items;
    }

    /** Hands a task's failure to the coroutine exception handling of context. */
    public static void handleException(CoroutineContext context, Throwable t) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, t);
    }
}
