package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A long-press on an app of an app list. */
@RunWith(RobolectricTestRunner.class)
public class AppItemLongClickListenerTest {
    private static LauncherAppAdapter list(Activity activity, boolean positioning) {
        List<AppInfo2> apps = Arrays.asList(
                new AppInfo2("Mail", null, new Intent().setComponent(new ComponentName("com.mail", "com.mail.Main"))),
                new AppInfo2("Maps", null, new Intent().setComponent(new ComponentName("com.maps", "com.maps.Main"))));
        LauncherAppAdapter adapter = new LauncherAppAdapter(activity, apps, positioning);
        RecyclerView view = new RecyclerView(activity);
        view.setLayoutManager(new LinearLayoutManager(activity));
        view.setAdapter(adapter);
        activity.setContentView(view);
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 400);
        return adapter;
    }

    private static List<Integer> actions(LauncherAppAdapter adapter) {
        ViewGroup row = (ViewGroup) adapter.popup.popup.getContentView();
        ArrayList<Integer> ids = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            ids.add(row.getChildAt(i).getId());
        }
        return ids;
    }

    @Test
    public void longPressVibratesAndShowsTheAppsQuickActions() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LauncherAppAdapter adapter = list(activity, false);
        RecyclerView view = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(view.getChildAt(1).performLongClick());
        assertEquals(50L, shadowOf((Vibrator) activity.getSystemService(Activity.VIBRATOR_SERVICE)).getMilliseconds());
        assertTrue(adapter.popup.popup.isShowing());
        assertEquals(Arrays.asList(100, 101, 102), actions(adapter));

        ((ViewGroup) adapter.popup.popup.getContentView()).getChildAt(2).performClick();
        Intent uninstall = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.maps", uninstall.getDataString());

        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        LauncherAppAdapter locating = list(other, true);
        ((RecyclerView) ((ViewGroup) other.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0).performLongClick();
        assertEquals(Arrays.asList(103, 101, 102), actions(locating));
    }
}
