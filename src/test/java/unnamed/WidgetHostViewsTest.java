/*
 * Checks the static side of LauncherKKWidgetHost: the ordered list of built-in widgets with their
 * spans, the minimum span looked up by id, and the preview drawable chosen for an entry. A second
 * test attaches a host view to an activity and checks that a wallpaper-changed broadcast makes it
 * redraw.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Looper;

import com.jallevia.launcher.LauncherAppWidgetInfo;
import com.jallevia.launcher.LauncherKKWidgetHost;
import com.jallevia.launcher.LauncherKKWidgetHostView;
import com.model.x.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The built-in widget catalogue and a desktop widget redrawn on a new wallpaper. */
@RunWith(RobolectricTestRunner.class)
public class WidgetHostViewsTest {
    @Test
    public void catalogueListsTheBuiltInWidgetsWithSpansAndPreviews() {
        // The list is compared by position, so the order of the entries matters as well as their
        // count of five.
        final ArrayList<?> list = LauncherKKWidgetHost.getKKWidgetInfo();
        // Each row holds the id, spanX, spanY, minSpanX and minSpanY.
        final int[][] expected = {{8100, 2, 2, 2, 2}, {8081, 4, 1, 2, 1}, {8094, 3, 1, 3, 1},
                {8095, 2, 1, 4, 1}, {8103, 4, 1, 4, 1}};
        assertEquals(expected.length, list.size());
        for (int i = 0; i < expected.length; i++) {
            final LauncherAppWidgetInfo info = (LauncherAppWidgetInfo) list.get(i);
            assertEquals(expected[i][0], info.appWidgetId);
            assertEquals(expected[i][1], info.spanX);
            assertEquals(expected[i][2], info.spanY);
            assertEquals(expected[i][3], info.minSpanX);
            assertEquals(expected[i][4], info.minSpanY);
        }
        // 8099 is not in the list yet still has a 4x4 minimum, while an unknown id such as 1 falls
        // back to 1x1.
        assertEquals(new Point(4, 4), LauncherKKWidgetHost.getKKWidgetMinSpan(8099));
        assertEquals(new Point(1, 1), LauncherKKWidgetHost.getKKWidgetMinSpan(1));
        // Entry 2 is the 8094 widget.
        assertEquals(R.drawable.widget_preview_weather_1_3,
                LauncherKKWidgetHost.getPreviewImage((LauncherAppWidgetInfo) list.get(2)));
        // A fresh info with the same id 8094 gets no preview (0), so the id alone does not choose
        // the drawable.
        assertEquals(0, LauncherKKWidgetHost.getPreviewImage(new LauncherAppWidgetInfo(8094, 4)));
    }

    @Test
    public void desktopWidgetRedrawsWhenTheWallpaperChanges() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final LauncherKKWidgetHostView widget = new LauncherKKWidgetHostView(activity, null);
        activity.setContentView(widget);
        // Idling first lets the layout's own invalidations finish before the flag is cleared.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(widget).clearWasInvalidated();
        activity.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        // The broadcast reaches the view's receiver only when the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(widget).wasInvalidated());
    }
}
