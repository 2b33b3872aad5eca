package services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.model.x.launcher.R;
import com.welrovan.controlcenter.ControlCenterPanel;

import unnamed.ActionReceiver;

/**
 * The control centre overlay: a small floating button at the screen's edge, and the panel that
 * opens over everything when asked.
 */
public class ControlCenterService extends Service {
    public ControlCenterPanel panel;
    public View button;
    /** Set when the panel is to be built afresh the next time it opens. */
    public boolean created;
    /** Opens and closes the panel and shows and hides the button (ActionReceiver kind 5). */
    private final ActionReceiver receiver = new ActionReceiver(this, 5);

    @Override
    public void onCreate() {
        super.onCreate();
        this.panel = new ControlCenterPanel(this, true);
        Button button = new Button(this);
        button.setText(R.string.settings);
        // A tap opens the panel in the button's place (ActionReceiver kind 5).
        button.setOnClickListener(v -> sendBroadcast(new Intent(getPackageName() + ".service_open_control_center").setPackage(getPackageName())));
        this.button = button;
        IntentFilter filter = new IntentFilter();
        for (String action : new String[] {".service_open_control_center", ".service_close_control_center",
                ".hide_control_center_button", ".show_control_center_button"}) {
            filter.addAction(getPackageName() + action);
        }
        ContextCompat.registerReceiver(this, this.receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        // The service starts with its button showing.
        refreshPanel();
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(this.receiver);
        super.onDestroy();
    }

    /** Shows the floating button again and has the panel built afresh on its next opening. */
    public void refreshPanel() {
        this.created = true;
        WindowManager windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        if (this.button.getParent() == null) {
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(-2, -2,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
            try {
                windowManager.addView(this.button, params);
            } catch (RuntimeException e) {
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
