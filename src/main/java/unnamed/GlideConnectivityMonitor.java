package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.manager.ConnectivityMonitor;

/**
 * Follows connectivity for Glide: on a change it tells Glide's listener, which restarts the
 * unfinished image requests once the device is online again. Glide makes one per screen's
 * requests (GlideConnectivityModule) and starts it while the screen is started.
 */
public class GlideConnectivityMonitor implements ConnectivityMonitor {
    public final Context context;
    public final ConnectivityMonitor.ConnectivityListener listener;
    public boolean connected;
    /** Hears the connectivity changes while started (ActionReceiver kind 6). */
    private final ActionReceiver receiver = new ActionReceiver(this, 6);
    private boolean registered;

    public GlideConnectivityMonitor(Context context, ConnectivityMonitor.ConnectivityListener listener) {
        this.context = context;
        this.listener = listener;
        this.connected = isConnected(context);
    }

    public static boolean isConnected(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    public void onStart() {
        if (!this.registered) {
            this.connected = isConnected(this.context);
            ContextCompat.registerReceiver(this.context, this.receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED);
            this.registered = true;
        }
    }

    @Override
    public void onStop() {
        if (this.registered) {
            this.context.unregisterReceiver(this.receiver);
            this.registered = false;
        }
    }

    @Override
    public void onDestroy() {
    }
}
