package unnamed;

import android.service.notification.StatusBarNotification;

import java.util.ArrayList;

/** The notifications of one app in the notification centre. */
public final class NotificationGroup {
    public final String packageName;
    public final ArrayList<StatusBarNotification> notifications = new ArrayList<>();

    public NotificationGroup(String packageName) {
        this.packageName = packageName;
    }
}
