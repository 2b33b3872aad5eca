package unnamed;

import android.service.notification.StatusBarNotification;

import com.jallevia.notificationtoolbar.NotificationCenterView;

/**
 * UI work handed on by a dispatcher; kind 11: a new notification goes to the top of the
 * notification center's list (source is DispatchRunnable kind 14, whose target is the view).
 */
public class ActionRunnable implements Runnable {
    public final Object source;
    public final int kind;
    public final Object payload;
    public final boolean flag;

    public ActionRunnable(Object source, int kind, Object payload, boolean flag) {
        this.source = source;
        this.kind = kind;
        this.payload = payload;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (this.kind == 11) {
            NotificationCenterView view = (NotificationCenterView) ((DispatchRunnable) this.source).target;
            view.notifications.add(0, (StatusBarNotification) this.payload);
            view.adapter.notifyDataSetChanged();
        }
    }
}
