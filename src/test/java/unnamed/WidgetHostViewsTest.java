package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.LinearLayout;

import com.jallevia.launcher.LauncherAppWidgetInfo;
import com.jallevia.launcher.LauncherKKWidgetHost;
import com.jallevia.launcher.LauncherKKWidgetHostView;
import com.model.x.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The built-in widget catalogue, the themed weather card's layout, the widget host view's two-level keyboard focus, and a desktop widget redrawn on a new wallpaper. */
@RunWith(RobolectricTestRunner.class)
public class WidgetHostViewsTest {
    @Test
    public void catalogueListsTheBuiltInWidgetsWithSpansAndPreviews() {
        final ArrayList<?> list = LauncherKKWidgetHost.getKKWidgetInfo();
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
        assertEquals(new Point(4, 4), LauncherKKWidgetHost.getKKWidgetMinSpan(8099));
        assertEquals(new Point(1, 1), LauncherKKWidgetHost.getKKWidgetMinSpan(1));
        assertEquals(R.drawable.widget_preview_weather_1_3,
                LauncherKKWidgetHost.getPreviewImage((LauncherAppWidgetInfo) list.get(2)));
        assertEquals(0, LauncherKKWidgetHost.getPreviewImage(new LauncherAppWidgetInfo(8094, 4)));
    }

    @Test
    public void weatherCardTakesTheLayoutOfTheAppliedTheme() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("pref_theme_package_name", "com.welrovan.theme.Gradient").commit();
        final ThemedWeatherClockCard card = new ThemedWeatherClockCard(activity, activity);
        activity.setContentView(card);
        assertEquals(R.layout.card_weather_clock_calendar_2, card.getLayoutResourcesID());
        assertEquals(1, card.getChildCount());
        PreferenceManager.getDefaultSharedPreferences(activity).edit().remove("pref_theme_package_name").commit();
        assertEquals(R.layout.card_weather_clock_calendar_3, card.getLayoutResourcesID());
    }

    /** A widget of the host. */
    private static final class TitledHostView extends FocusableWidgetHostView {
        TitledHostView(Activity activity) {
            super(activity);
        }

        @Override
        public String getTitle() {
            return "w";
        }
    }

    @Test
    public void enterMovesFocusIntoTheWidgetAndEscapeBringsItBack() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final TitledHostView host = new TitledHostView(activity);
        host.setFocusable(true);
        final LinearLayout row = new LinearLayout(activity);
        final Button first = new Button(activity);
        row.addView(first);
        row.addView(new Button(activity));
        host.addView(row);
        activity.setContentView(host);
        shadowOf(Looper.getMainLooper()).idle();
        host.requestFocus();
        host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertTrue(first.isFocused());
        assertTrue(host.childrenFocused);
        host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ESCAPE));
        assertTrue(host.isFocused());
        assertFalse(host.childrenFocused);
    }

    @Test
    public void desktopWidgetRedrawsWhenTheWallpaperChanges() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final LauncherKKWidgetHostView widget = new LauncherKKWidgetHostView(activity, null);
        activity.setContentView(widget);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(widget).clearWasInvalidated();
        activity.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(widget).wasInvalidated());
    }
}
