package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bumptech.glide.manager.ConnectivityMonitor;

/**
 * Follows connectivity for Glide: on a change it tells Glide's listener, which restarts the
 * unfinished image requests once the device is online again.
 */
public class GlideConnectivityMonitor {
    public final ConnectivityMonitor.ConnectivityListener listener;
    public boolean connected;

    public GlideConnectivityMonitor(Context context, ConnectivityMonitor.ConnectivityListener listener) {
        this.listener = listener;
        this.connected = isConnected(context);
    }

    public static boolean isConnected(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
