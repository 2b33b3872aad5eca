/*
 * Handler with two roles chosen by action. For a Launcher (action 0), message 2015 sets the badge
 * of the icon named by Launcher.gmail_icon_name to arg1, and message 3001 adds or removes a
 * notification clone bitmap. For a MemoryTracker (any other action), messages 1, 2 and 3 start,
 * stop and run a refresh cycle that repeats every 5000 ms.
 */
package com.jallevia.launcher;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

final class Launcher$54 extends Handler {
    final ContextWrapper target;
    public final int action;
    public Launcher$54(ContextWrapper target, int what)
    {
        action=what;
        this.target=target;
    }
    @Override
    public final void handleMessage(Message message) {

        switch (action) {
            case 0:
                Launcher launcher = (Launcher) target;
                int i = message.what;
                if (i == 2015) {
                    Launcher.updateBadge(launcher, Launcher.gmail_icon_name, message.arg1);
                } else if (i == 3001) {
                    if (Launcher.getNotificationCloneManager(launcher) != null) {
                        // An arg1 of -1 means the bitmap in obj is added; any other arg1 is the
                        // value passed for removal.
                        if (message.arg1 != -1) {
                            Launcher.getNotificationCloneManager(launcher).removeNotificationCloneBitmap(message.arg1);
                        } else {
                            Launcher.getNotificationCloneManager(launcher).addNotificationCloneBitmap((Bitmap) message.obj);
                        }
                    }
                }
                break;
            default:
                MemoryTracker watcher = (MemoryTracker) target;
                i = message.what;
                if (i != 1) {
                    if (i == 2) {
                        watcher.mHandler.removeMessages(3);
                    } else if (i == 3) {
                        watcher.update();
                        // Removing before posting again keeps at most one refresh pending, even if
                        // a message 1 arrived in the meantime.
                        watcher.mHandler.removeMessages(3);
                        watcher.mHandler.sendEmptyMessageDelayed(3, 5000);
                    }
                } else {
                    watcher.mHandler.removeMessages(3);
                    watcher.mHandler.sendEmptyMessage(3);
                }

        }

    }
}
