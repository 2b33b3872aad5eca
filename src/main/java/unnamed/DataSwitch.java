package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

/**
 * Mobile-data tile: lit while the active network is a connected mobile one; a click opens the
 * network settings, where the user switches data.
 */
public final class DataSwitch extends SwitchItemBase {
    public ImageView imageView;
    public int[] iconIds;
    public BroadcastReceiver observer;
    public ConnectivityManager connectivityManager;

    public DataSwitch(Activity context) {
        super(context);
    }

    /**
     * The icon index of the current state: 1 while mobile data carries the connection, else 0.
     */
    public int nextIndex() {
        NetworkInfo info = this.connectivityManager.getActiveNetworkInfo();
        this.state = info != null && info.getType() == ConnectivityManager.TYPE_MOBILE && info.isConnected() ? 1 : 0;
        return this.state;
    }

    @Override
    public void attachImageView(ImageView view) {
        this.imageView = view;
        view.setImageResource(this.iconIds[nextIndex()]);
        ContextCompat.registerReceiver(this.context, this.observer, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), ContextCompat.RECEIVER_EXPORTED);
    }

    @Override
    public void onSwitchClick() {
        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(intent);
    }

    @Override
    public void unregisterObservers() {
        this.context.unregisterReceiver(this.observer);
    }
}
