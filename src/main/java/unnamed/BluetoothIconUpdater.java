/*
 * Keeps a switch tile's icon in line with whether the Bluetooth adapter is on. attachImageView
 * reads the adapter state, shows the matching icon from iconIds and registers observer for adapter
 * state broadcasts; unregisterObservers removes that receiver, so the two calls come as a pair. A
 * click sends the user to the system Bluetooth settings.
 */
package unnamed;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

/**
 * Bluetooth tile: lit while the adapter is on, refreshed by its ActionReceiver (kind 3) on each
 * adapter state change; a click opens the Bluetooth settings.
 */
public final class BluetoothIconUpdater extends SwitchItemBase {
    public ImageView imageView;
    public int[] iconIds;
    public BroadcastReceiver observer;

    public BluetoothIconUpdater(Activity context) {
        super(context);
    }

    @Override
    public void attachImageView(ImageView view) {
        this.imageView = view;
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // state is 1 only when an adapter exists and is enabled, otherwise 0 (also on a device
        // with no adapter); it indexes iconIds, so that array needs at least two entries and must
        // be set before this call.
        this.state = adapter != null && adapter.isEnabled() ? 1 : 0;
        view.setImageResource(this.iconIds[this.state]);
        // Exported so the receiver gets the system's adapter state broadcast.
        ContextCompat.registerReceiver(this.context, this.observer, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED), ContextCompat.RECEIVER_EXPORTED);
    }

    @Override
    public void onSwitchClick() {
        Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(intent);
    }

    @Override
    public void unregisterObservers() {
        // Android throws if this receiver was never registered, so call this only after
        // attachImageView.
        this.context.unregisterReceiver(this.observer);
    }
}
