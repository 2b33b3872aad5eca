package com.jallevia.launcher.notificationbadge;

import android.os.Handler;
import android.os.Looper;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.jallevia.launcher.Launcher;
import com.jallevia.notificationtoolbar.NotificationCenterView;

import java.util.HashMap;
import java.util.HashSet;

import unnamed.LongPressCallback;

/**
 * Counts each app's notifications for the icon badges (shown by the running Launcher), and hands each posted one to the
 * notification center. Once connected it replays the notifications
 * already showing (LongPressCallback kind 27); myService is the connected instance.
 */
public class ShowBadgeListenerService extends NotificationListenerService {
    public static ShowBadgeListenerService myService;
    /** Keys of the showing notifications, by package. */
    public static final HashMap<String, HashSet<String>> notificationKeys = new HashMap<>();

    public static int getBadgeCount(String packageName) {
        HashSet<String> keys = notificationKeys.get(packageName);
        return keys == null ? 0 : keys.size();
    }

    @Override
    public void onListenerConnected() {
        myService = this;
        new Handler(Looper.getMainLooper()).post(new LongPressCallback(this, 27));
    }

    @Override
    public void onListenerDisconnected() {
        myService = null;
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        HashSet<String> keys = notificationKeys.get(sbn.getPackageName());
        if (keys == null) {
            keys = new HashSet<>();
            notificationKeys.put(sbn.getPackageName(), keys);
        }
        keys.add(sbn.getKey());
        Launcher.postMissCount(this, sbn.getPackageName() + ";" + sbn.getKey(), keys.size());
        if (NotificationCenterView.sInstance != null) {
            NotificationCenterView.sInstance.onNotificationPosted(sbn);
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        HashSet<String> keys = notificationKeys.get(sbn.getPackageName());
        if (keys != null) {
            keys.remove(sbn.getKey());
            Launcher.postMissCount(this, sbn.getPackageName() + ";" + sbn.getKey(), keys.size());
        }
    }
}
