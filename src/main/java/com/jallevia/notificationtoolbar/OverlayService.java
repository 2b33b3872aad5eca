package com.jallevia.notificationtoolbar;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.RemoteViews;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.jallevia.launcher.Launcher;
import com.model.x.launcher.R;
import com.welrovan.controlcenter.ControlCenterPanel;

import unnamed.ActionDispatchReceiver;
import unnamed.UiTaskRunnable;

/**
 * Holds the overlay windows: a thin edge strip, the control center panel and the notification
 * center. Each start puts them on top again (UiTaskRunnable kind 5); the panels stay hidden until
 * they are pulled out. While it runs, the notification toolbar shows.
 */
public class OverlayService extends Service {
    private static final String TOOLBAR_CHANNEL = "notification_toolbar";
    private static final int TOOLBAR_ID = 1;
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
        NotificationManagerCompat.from(this).cancel(TOOLBAR_ID);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        new UiTaskRunnable(this, 5).run();
        showToolbar(this);
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Posts or updates the notification toolbar: a button for each tab ticked in
     * NotificationToolbarMoreActivity, in its order, opening the drawer, Wi-Fi, data usage or
     * battery use. Boost has nothing in this program to start, so it shows no button.
     */
    public static void showToolbar(Context context) {
        Intent[] targets = {new Intent(context, Launcher.class).putExtra(Launcher.EXTRA_SHOW_ALL_APPS, true),
                new Intent(Settings.ACTION_WIFI_SETTINGS), new Intent(Settings.ACTION_DATA_USAGE_SETTINGS),
                new Intent(Intent.ACTION_POWER_USAGE_SUMMARY), null};
        String[] states = NotificationToolbarMoreActivity.savedTabStates(context);
        String[] labels = context.getResources().getStringArray(R.array.notification_toolbar_tabs);
        RemoteViews bar = new RemoteViews(context.getPackageName(), R.layout.notification_toolbar);
        for (int i = 0; i < targets.length; i++) {
            if (targets[i] != null && Boolean.parseBoolean(states[i])) {
                RemoteViews tab = new RemoteViews(context.getPackageName(), R.layout.notification_toolbar_tab);
                tab.setTextViewText(R.id.notification_toolbar_tab, labels[i]);
                tab.setOnClickPendingIntent(R.id.notification_toolbar_tab, PendingIntent.getActivity(context, i,
                        targets[i].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
                bar.addView(R.id.notification_toolbar_tabs, tab);
            }
        }
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        manager.createNotificationChannel(new NotificationChannelCompat.Builder(TOOLBAR_CHANNEL, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(context.getString(R.string.pref_enable_notification_toolbar)).build());
        manager.notify(TOOLBAR_ID, new NotificationCompat.Builder(context, TOOLBAR_CHANNEL).setSmallIcon(R.drawable.widget_preview_notify_control)
                .setOngoing(true).setCustomContentView(bar).build());
    }

    /** A full-width overlay window of the given height that takes no focus. */
    public static WindowManager.LayoutParams overlayParams(int height) {
        return new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, height, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
    }
}
