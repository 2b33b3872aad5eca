package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.service.wallpaper.WallpaperService;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.jallevia.launcher.FolderInfo;
import com.jallevia.launcher.folder.FolderSuperConfigActivity;
import com.jallevia.launcher.notificationbadge.ShowBadgeListenerService;
import com.liveeffectlib.preview.PreviewActivity;
import com.liveeffectlib.wallpaper.LiveWallpaperServices;
import com.model.x.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;

/** The work the screens and services post for later (LongPressCallback kinds 14, 24 and 27). */
@RunWith(RobolectricTestRunner.class)
public class DeferredJobsTest {
    /** The system's wallpaper service with the app's live wallpaper set. */
    @Implements(WallpaperManager.class)
    public static class LiveSet {
        @Implementation
        protected static WallpaperManager getInstance(Context context) {
            return Shadow.newInstanceOf(WallpaperManager.class);
        }

        @Implementation
        protected WallpaperInfo getWallpaperInfo() throws Exception {
            Context app = RuntimeEnvironment.getApplication();
            return new WallpaperInfo(app, app.getPackageManager().resolveService(new Intent(WallpaperService.SERVICE_INTERFACE)
                    .setClassName(app, LiveWallpaperServices.class.getName()), PackageManager.GET_META_DATA));
        }
    }

    @Test
    public void folderSettingsFillInTheFolderThenHideTheSpinner() {
        FolderInfo folder = new FolderInfo();
        folder.title = "Games";
        FolderSuperConfigActivity.sFolderInfo = folder;
        FolderSuperConfigActivity screen = Robolectric.buildActivity(FolderSuperConfigActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Games", screen.getBinding().title.getText().toString());
        assertEquals(View.GONE, screen.getBinding().loading.getVisibility());
        FolderSuperConfigActivity.sFolderInfo = null;
    }

    @Test
    public void connectedBadgeServiceCountsTheNotificationsAlreadyShowing() {
        ShowBadgeListenerService service = Robolectric.buildService(ShowBadgeListenerService.class).create().get();
        Notification notification = new Notification.Builder(service, "c").build();
        shadowOf(service).addActiveNotification(new StatusBarNotification("com.example.chat", "com.example.chat", 7, null, 1, 1,
                notification, Process.myUserHandle(), null, 1));
        service.onListenerConnected();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShowBadgeListenerService.getBadgeCount("com.example.chat"));
        service.onListenerDisconnected();
    }

    @Test
    @Config(shadows = LiveSet.class)
    public void comingBackFromTheWallpaperPickerConfirmsTheLiveWallpaperAndRestartsTheApp() {
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        LiveWallpaperServices.isRunning = true;
        try {
            ((android.view.ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0).performClick();
            Intent picker = shadowOf(preview).getNextStartedActivityForResult().intent;
            shadowOf(preview).receiveResult(picker, android.app.Activity.RESULT_OK, null);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            LiveWallpaperServices.isRunning = false;
        }
        assertEquals(preview.getString(R.string.set_up_live_wallpaper_successfully), ShadowToast.getTextOfLatestToast());
        assertTrue(preview.isFinishing());
    }
}
