package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.jallevia.launcher.LauncherApplication;

/**
 * Network state for the screens that load pages and lists from the web.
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
}
