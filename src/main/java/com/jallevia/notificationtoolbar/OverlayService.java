package com.jallevia.notificationtoolbar;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.welrovan.controlcenter.ControlCenterPanel;

import unnamed.ActionDispatchReceiver;
import unnamed.UiTaskRunnable;

/**
 * Holds the overlay windows: a thin edge strip, the control center panel and the notification
 * center. Each start puts them on top again (UiTaskRunnable kind 5); the panels stay hidden until
 * they are pulled out.
 */
public class OverlayService extends Service {
    public WindowManager windowManager;
    public View overlayView;
    public ControlCenterPanel controlCenterPanel;
    public NotificationCenterView notificationCenterView;
    /** Closes the panels when the home or recents key closes the system dialogs (kind 10). */
    private final ActionDispatchReceiver closeReceiver = new ActionDispatchReceiver(this, 10);

    @Override
    public void onCreate() {
        super.onCreate();
        this.windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        this.overlayView = new View(this);
        this.overlayView.setLayoutParams(overlayParams(24));
        this.controlCenterPanel = new ControlCenterPanel(this, null);
        this.controlCenterPanel.setLayoutParams(overlayParams(-1));
        this.controlCenterPanel.windowManager = this.windowManager;
        this.notificationCenterView = new NotificationCenterView(this);
        this.notificationCenterView.setLayoutParams(overlayParams(-1));
        // A tap on the strip along the top opens the notification centre.
        this.overlayView.setOnClickListener(v -> {
            this.notificationCenterView.setVisibility(View.VISIBLE);
            this.notificationCenterView.setExpanded(true);
        });
        ContextCompat.registerReceiver(this, this.closeReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(this.closeReceiver);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        new UiTaskRunnable(this, 5).run();
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** A full-width overlay window of the given height that takes no focus. */
    public static WindowManager.LayoutParams overlayParams(int height) {
        return new WindowManager.LayoutParams(-1, height, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
    }
}
