package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.LinearLayout;

import com.jallevia.launcher.LauncherKKWidgetHostView;
import com.model.x.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The themed weather card's layout, the widget host view's two-level keyboard focus, and a desktop widget redrawn on a new wallpaper. */
@RunWith(RobolectricTestRunner.class)
public class WidgetHostViewsTest {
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
