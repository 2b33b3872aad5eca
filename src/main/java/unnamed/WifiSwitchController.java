/*
 * Drives the Wi-Fi tile of a control-centre panel. It shows an off or on icon from the Wi-Fi state
 * and listens for state-change broadcasts. On click or long click it sends the user to settings or
 * toggles Wi-Fi on a worker thread. getImageId must run before any state change arrives, because
 * it stores the switch view that onWifiStateChanged draws into and registers the receiver; cleanUp
 * unregisters it. The receiver sits in a static field, so a newer controller's registration
 * replaces the reference used for unregistering.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.welrovan.controlcenter.ControlCenterPanel;
import com.model.x.launcher.R;

import java.lang.ref.WeakReference;

import com.jallevia.switchwidget.SwitchViewImageView;

public final class WifiSwitchController extends ControlSwitch {
    public static ActionReceiver wifiReceiver;
    public SwitchViewImageView switchView;
    public final ControlCenterPanel panel;
    /**
     * Cleared on the first click and never set back here; while it is false, each state change is
     * also broadcast within the app.
     */
    public boolean enabled = true;
    /**
     * Indexed by state: 0 gives the off icon and 1 the on icon.
     */
    public final int[] imageIds = {R.drawable.ic_wifi_close, R.drawable.ic_wifi_open};
    public final WifiManager wifiManager;

    public WifiSwitchController(ControlCenterPanel panel, Context context) {
        super(context);
        this.panel = panel;
        // Fetched through the application context so the service does not hold an activity.
        this.wifiManager = (WifiManager) context.getApplicationContext().getSystemService("wifi");
    }

    @Override
    public final void getImageId(SwitchViewImageView switchView) {
        this.switchView = switchView;
        // Wi-Fi state 3 is WIFI_STATE_ENABLED; every other state, enabling and unknown included,
        // shows the off icon.
        int state = this.wifiManager.getWifiState() != 3 ? 0 : 1;
        switchView.setImageResource(this.imageIds[state]);
        ActionReceiver receiver = new ActionReceiver();
        // The weak reference lets the receiver outlive this controller without keeping it alive.
        receiver.target = new WeakReference<>(this);
        wifiReceiver = receiver;
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        ActionReceiver registered = wifiReceiver;
        // Registered as exported so the system's WIFI_STATE_CHANGED broadcasts can reach it.
        ContextCompat.registerReceiver(this.context, registered, filter, ContextCompat.RECEIVER_EXPORTED);
    }

    @Override
    public final void cleanUp() {
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException; the
            // exception is swallowed, so cleanUp can be called more than once.
            this.context.unregisterReceiver(wifiReceiver);
        } catch (Exception e) {
        }

    }

    @Override
    public final void onLongClicked() {
        Intent settingsIntent = new Intent("android.settings.WIFI_SETTINGS");
        settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Context context = this.context;
        BuildFlags.startActivitySafely(context, settingsIntent);
        // After settings open, a broadcast limited to this package goes out with an action built
        // by LayoutInflaterUtil ending in .service_close_control_center, and the panel is closed
        // too.
        Intent closeIntent = new Intent(LayoutInflaterUtil.buildAction(context, new StringBuilder(), ".service_close_control_center"));
        closeIntent.setPackage(context.getPackageName());
        context.sendBroadcast(closeIntent);
        panel.closePanel();
    }

    @Override
    public final void onClicked() {
        this.enabled = false;
        int state;
        if (this.wifiManager.getWifiState() != 3) {
            state = 0;
        } else {
            state = 1;
        }

        Context context = this.context;
        // From API 29 apps can no longer switch Wi-Fi directly, so both states open Wi-Fi
        // settings. Older versions start a ControlsController on a new thread, given 0 when Wi-Fi
        // is on and 1 when it is off.
        if (state != 0) {
            if (state == 1) {
                if (Build.VERSION.SDK_INT >= 29) {
                    Intent intent = new Intent("android.settings.WIFI_SETTINGS");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    BuildFlags.startActivitySafely(context, intent);
                } else {
                    new Thread(new ControlsController(0, 3, this)).start();
                }
            }
        } else if (Build.VERSION.SDK_INT >= 29) {
            Intent intent = new Intent("android.settings.WIFI_SETTINGS");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BuildFlags.startActivitySafely(context, intent);
        } else {
            new Thread(new ControlsController(1, 3, this)).start();
        }

        String brand = Build.BRAND;
        // The panel stays open on brands whose names contain these substrings. The match is
        // case-sensitive, which is why three OnePlus spellings are listed.
        if (!brand.contains("oneplus") && !brand.contains("OnePlus") && !brand.contains("Oneplus") && !brand.contains("motorola") && !brand.contains("samsung")) {
            panel.closePanel();
        }

    }

    public final void onWifiStateChanged(int state) {
        // state must be 0 or 1 to index imageIds, and switchView must already have been set by
        // getImageId.
        this.switchView.setImageResource(this.imageIds[state]);
        // Only after a click does a change also go out as a package-limited broadcast carrying
        // type "wifi" and the state.
        if (!this.enabled) {
            StringBuilder builder = new StringBuilder();
            Context context = this.context;
            String action = LayoutInflaterUtil.buildAction(context, builder, ".state_change");
            Intent intent = new Intent(action);
            intent.putExtra("type", "wifi");
            intent.putExtra("state", state);
            intent.setPackage(context.getPackageName());
            context.sendBroadcast(intent);
        }

    }
}
