/*
 * Keeps a Wi-Fi tile in step with the system Wi-Fi state. attachImageView reads the state into
 * state, shows iconIds[state] and registers observer for Wi-Fi state broadcasts;
 * unregisterObservers removes it again. wifiManager, iconIds and observer must be set before
 * attachImageView is called.
 */
package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

/**
 * Wi-Fi tile: lit while Wi-Fi is enabled, refreshed by its ActionDispatchReceiver (kind 17); a
 * click toggles Wi-Fi, or opens its settings where apps may no longer toggle it (API 29+).
 */
public final class WifiSwitch extends SwitchItemBase {
    public ImageView imageView;
    public int[] iconIds;
    public BroadcastReceiver observer;
    public WifiManager wifiManager;

    public WifiSwitch(Activity context) {
        super(context);
    }

    @Override
    public void attachImageView(ImageView view) {
        this.imageView = view;
        // Only WIFI_STATE_ENABLED counts as on; the enabling, disabling and unknown states show
        // the off icon at index 0.
        this.state = this.wifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLED ? 1 : 0;
        view.setImageResource(this.iconIds[this.state]);
        ContextCompat.registerReceiver(this.context, this.observer, new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION), ContextCompat.RECEIVER_EXPORTED);
    }

    @Override
    public void onSwitchClick() {
        if (Build.VERSION.SDK_INT >= 29) {
            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.context.startActivity(intent);
        } else {
            this.wifiManager.setWifiEnabled(!this.wifiManager.isWifiEnabled());
        }
    }

    @Override
    public void unregisterObservers() {
        // Must follow attachImageView. Android's unregisterReceiver throws
        // IllegalArgumentException for a receiver that was never registered.
        this.context.unregisterReceiver(this.observer);
    }
}
