/*
 * Checks three routes to counts on launcher icons. One Google account plus a served labels
 * provider puts Gmail's unread count on the hotseat Gmail shortcut. Notifications posted to and
 * removed from the badge listener count on a package's icon and on its folder. Handler message
 * 3001 adds and removes bitmaps in the notification snapshot strip.
 */
package com.jallevia.launcher;

import static com.jallevia.launcher.LauncherTestSupport.icon;
import static com.jallevia.launcher.LauncherTestSupport.idle;
import static com.jallevia.launcher.LauncherTestSupport.page;
import static com.jallevia.launcher.LauncherTestSupport.shortcut;
import static com.jallevia.launcher.LauncherTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Notification;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.accounts.AccountManager;
import unnamed.QueryOnlyProvider;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.LinearLayout;

import com.jallevia.launcher.notificationbadge.ShowBadgeListenerService;
import com.model.x.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Counts on icons: Gmail's unread count, missed counts from the badge listener, notification snapshots. */
@RunWith(RobolectricTestRunner.class)
public class BadgeTest {
    /** Gmail's labels provider as the test serves it: an inbox with 3 unread conversations. */
    public static class GmailLabels extends QueryOnlyProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // MatrixCursor's addRow needs one value per projection column, so this provider only
            // answers two-column queries: label, then count.
            final MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"^all", 7});
            // The 3 only comes when the uri's first path segment is the account added in the test.
            // The asserted 3, rather than 7 or 0, shows the launcher read this row for that
            // account.
            cursor.addRow(new Object[]{"^i", uri.getPathSegments().get(0).equals("me@example.com") ? 3 : 0});
            return cursor;
        }
    }

    @Test
    public void gmailUnreadCountGoesOnTheGmailIcon() {
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(new Account("me@example.com", "com.google"));
        Robolectric.setupContentProvider(GmailLabels.class, "com.google.android.gm");
        shortcut(Launcher.gmail_icon_name, "Gmail", -101, 0, 0, 0);
        final Launcher launcher = LauncherTestSupport.loaded(start());
        assertEquals(3, ((BubbleTextView) icon(launcher.mHotseat.getLayout(), "Gmail")).getBadgeCount());
    }

    @Test
    public void missedCountGoesOnThePackageIconsAndTheirFolders() {
        shortcut("com.a", "A", -100, 0, 0, 0);
        final FolderInfo folder = new FolderInfo();
        folder.title = "F";
        LauncherModel.addItemToDatabase(RuntimeEnvironment.getApplication(), folder, -100, 0, 1, 0);
        // The folder gets its id from addItemToDatabase, so it must be saved before its shortcuts
        // can name it as their container.
        shortcut("com.a", "A2", folder.id, -1, 0, 0);
        shortcut("com.b", "B", folder.id, -1, 1, 0);
        final Launcher launcher = start();
        final ShowBadgeListenerService service = Robolectric.buildService(ShowBadgeListenerService.class).create().get();
        service.onNotificationPosted(notification(1));
        service.onNotificationPosted(notification(2));
        service.onNotificationPosted(notification(3));
        // Three posts minus the removal of id 3 leave two notifications of com.a. A shows 2, and
        // folder F also shows 2, since of its shortcuts only A2 belongs to com.a.
        service.onNotificationRemoved(notification(3));
        idle(0);
        assertEquals(2, ((BubbleTextView) icon(page(launcher, 0), "A")).getBadgeCount());
        assertEquals(2, ((FolderIcon) icon(page(launcher, 0), "F")).getBadgeCount());
    }

    /**
     * Only the id differs between calls, so each post counts separately, and removing id 3 matches
     * the third post.
     */
    private static StatusBarNotification notification(final int id) {
        return new StatusBarNotification("com.a", "com.a", id, null, 1, 1, new Notification.Builder(RuntimeEnvironment.getApplication(), "c").build(),
                Process.myUserHandle(), null, 0);
    }

    @Test
    public void notificationSnapshotsComeAndGo() {
        final Launcher launcher = start();
        final LinearLayout strip = launcher.findViewById(R.id.notification_clone_strip);
        // Each message with arg1 -1 and a bitmap adds one snapshot, so the two messages give the
        // strip its 2 children.
        launcher.mHandler.obtainMessage(3001, -1, 0, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)).sendToTarget();
        launcher.mHandler.obtainMessage(3001, -1, 0, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)).sendToTarget();
        idle(0);
        assertEquals(2, strip.getChildCount());
        // Sent with arg1 0 and 5 and no bitmap, these two messages take the strip from 2 children
        // to 1. The test therefore expects the index 5, past the last child, to remove nothing and
        // not to throw.
        launcher.mHandler.obtainMessage(3001, 0, 0).sendToTarget();
        launcher.mHandler.obtainMessage(3001, 5, 0).sendToTarget();
        idle(0);
        assertEquals(1, strip.getChildCount());
    }
}
