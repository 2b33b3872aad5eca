package unnamed;

import com.jallevia.notificationtoolbar.NotificationCenterView;

/**
 * The background work of ClickHandler kind 17 (thread kind 3): the notification center the click
 * belongs to reads its list of showing notifications again.
 */
public final class ActionThread extends NotificationReloadThread {
    public ActionThread(ClickHandler handler, int kind) {
        super((NotificationCenterView) handler.target, kind);
    }
}
