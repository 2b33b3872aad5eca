package com.jallevia.launcher;

import static com.jallevia.launcher.LauncherTestSupport.idle;
import static com.jallevia.launcher.LauncherTestSupport.page;
import static com.jallevia.launcher.LauncherTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppWidgetHost;

/** App widgets picked with the overview's widget button. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WidgetTest.RecordingAppWidgetHost.class)
public class WidgetTest {
    /** The system's widget host, which here notes the ids given back and the thread they came from. */
    @Implements(AppWidgetHost.class)
    public static class RecordingAppWidgetHost extends ShadowAppWidgetHost {
        static final List<String> deleted = new ArrayList<>();

        @Implementation
        protected void deleteAppWidgetId(final int appWidgetId) {
            synchronized (deleted) {
                deleted.add(appWidgetId + " " + Thread.currentThread().getName());
            }
        }
    }

    private static ShadowActivity.IntentForResult pickWidget(final Launcher launcher) {
        page(launcher, 0).performLongClick();
        launcher.findViewById(R.id.widget_button).performClick();
        idle(Launcher.SCALE_ANIMATION_DELAYED);
        final ShadowActivity.IntentForResult pick = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_PICK, pick.intent.getAction());
        return pick;
    }

    @Test
    public void pickedWidgetIsSavedAndShownOnTheCurrentPage() {
        final Launcher launcher = start();
        final ShadowActivity.IntentForResult pick = pickWidget(launcher);
        final int id = pick.intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
        final AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName("com.w", "com.w.Clock");
        info.minWidth = 1;
        info.minHeight = 1;
        shadowOf(AppWidgetManager.getInstance(launcher)).addBoundWidget(id, info);
        shadowOf(launcher).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        idle(1000);
        final View hostView = page(launcher, 0).getShortcutsAndWidgets().getChildAt(0);
        final LauncherAppWidgetInfo item = (LauncherAppWidgetInfo) hostView.getTag();
        assertEquals(id, item.appWidgetId);
        assertEquals(id, LauncherTestSupport.saved(item.id, "appWidgetId"));
        assertEquals(0, LauncherTestSupport.saved(item.id, "screen"));
        assertFalse(launcher.mWorkspace.isInOverviewMode());
        launcher.getModel().startLoader();
        LauncherTestSupport.loaded(launcher);
        assertNull(item.hostView);
    }

    @Test
    public void cancelledPickGivesTheWidgetIdBackOffTheMainThread() throws InterruptedException {
        final Launcher launcher = start();
        final ShadowActivity.IntentForResult pick = pickWidget(launcher);
        final int id = pick.intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
        shadowOf(launcher).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        for (int i = 0; i < 200 && RecordingAppWidgetHost.deleted.isEmpty(); i++) {
            Thread.sleep(10);
        }
        assertTrue(RecordingAppWidgetHost.deleted.contains(id + " deleteAppWidgetId"));
        assertEquals(0, page(launcher, 0).getShortcutsAndWidgets().getChildCount());
    }
}
