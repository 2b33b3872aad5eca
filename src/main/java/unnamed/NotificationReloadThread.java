/*
 * Rebuilds the notification center's list off the UI thread. It reads the listener service's
 * active notifications, keeps those for which blockReason returns 0, sorts them, and then posts
 * the swap to the view. kind is stored but not read in run.
 */
package unnamed;

import android.service.notification.StatusBarNotification;

import com.jallevia.launcher.notificationbadge.ShowBadgeListenerService;
import com.jallevia.notificationtoolbar.NotificationCenterView;

import java.util.ArrayList;

/**
 * Reads the showing notifications again for the notification center (kind 1): the listed ones,
 * newest first, replace its list on the UI thread.
 */
public class NotificationReloadThread extends Thread {
    public final NotificationCenterView view;
    public final int kind;

    public NotificationReloadThread(NotificationCenterView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        ArrayList<StatusBarNotification> listed = new ArrayList<>();
        ShowBadgeListenerService service = ShowBadgeListenerService.myService;
        // If the service is not running, the list stays empty and the view is cleared.
        StatusBarNotification[] active = service == null ? null : service.getActiveNotifications();
        if (active != null) {
            for (StatusBarNotification sbn : active) {
                if (NotificationCenterView.blockReason(this.view.getContext(), sbn) == 0) {
                    listed.add(sbn);
                }
            }
        }
        // b is compared before a, so the sort is descending: a notification posted at 200 comes
        // before one posted at 100.
        listed.sort((a, b) -> Long.compare(b.getPostTime(), a.getPostTime()));
        // The view's list and adapter are touched only inside post, on the UI thread.
        this.view.post(() -> {
            this.view.notifications.clear();
            this.view.notifications.addAll(listed);
            this.view.adapter.notifyDataSetChanged();
        });
    }
}
