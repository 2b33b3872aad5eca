package com.android.wallpaper.picker;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.customization.model.mask.IconMaskOption;
import com.model.x.launcher.R;

import java.util.ArrayList;

import unnamed.ActionDispatchReceiver;
import unnamed.IconBackPicker;
import unnamed.IconMaskPicker;
import unnamed.NetworkMonitor;
import unnamed.NetworkStateListener;

/**
 * The wallpaper and style picker: the icon backs and icon masks to choose from. It keeps whether
 * the device is online (1) or not (0).
 */
public class CustomizationPickerActivity extends AppCompatActivity {
    public int networkState;
    public IconBackPicker iconBackPicker;
    public IconMaskPicker iconMaskPicker;
    /** Keeps networkState up to date (ActionDispatchReceiver kind 3). */
    private ActionDispatchReceiver networkReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.iconBackPicker = new IconBackPicker(this, getResources().getStringArray(R.array.icon_back_titles));
        ArrayList<IconMaskOption> masks = new ArrayList<>();
        for (String name : getResources().getStringArray(R.array.icon_mask_names)) {
            masks.add(new IconMaskOption(name));
        }
        this.iconMaskPicker = new IconMaskPicker(this, this.iconBackPicker, masks);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(this.iconBackPicker.view);
        root.addView(this.iconMaskPicker.view);
        setContentView(root);
        NetworkMonitor monitor = new NetworkMonitor(this);
        monitor.listeners.add(new NetworkStateListener(this));
        this.networkReceiver = new ActionDispatchReceiver(monitor, 3);
        ContextCompat.registerReceiver(this, this.networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(this.networkReceiver);
        super.onDestroy();
    }
}
