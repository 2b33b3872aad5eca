package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.ArrayList;

/**
 * Watches connectivity for the picker screens that listen to it.
 */
public class NetworkMonitor {
    public final ConnectivityManager connectivityManager;
    public final ArrayList<NetworkStateListener> listeners = new ArrayList<>();

    public NetworkMonitor(Context context) {
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
