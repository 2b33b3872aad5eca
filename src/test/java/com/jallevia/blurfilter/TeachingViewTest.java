/*
 * Drives the desktop guide on a Robolectric launcher with the main looper's paused clock. A long
 * press on the tips button, made while the desktop is in overview, leaves overview and starts the
 * guide. After 1.6 s the track is 80 dp high, the first and third guide views are gone and
 * overview is back. About two seconds later overview has ended, and the close button hides the
 * guide.
 */
package com.jallevia.blurfilter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.jallevia.launcher.Launcher;
import com.model.x.launcher.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The desktop guide: its track reaches the hand, whose animation ends in the overview it teaches. */
@RunWith(RobolectricTestRunner.class)
public class TeachingViewTest {
    @Test
    public void tipsLongPressPlaysTheGuideWhoseEndShowsTheOverviewForTwoSeconds() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        // Overview is entered first, so the next assertion shows that the long press leaves it.
        launcher.mWorkspace.enterOverviewMode(false);
        launcher.findViewById(R.id.tips_button).performLongClick();
        TeachingView guide = launcher.mTeachingView;
        assertFalse(launcher.mWorkspace.isInOverviewMode());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        // Converts 80 dp to pixels by density: density 2.0 gives 160 px.
        assertEquals((int) (80 * launcher.getResources().getDisplayMetrics().density), guide.trackView.getLayoutParams().height);
        assertEquals(View.GONE, guide.firstGuideView.getVisibility());
        assertEquals(View.GONE, guide.thirdGuideView.getVisibility());
        assertTrue(launcher.mWorkspace.isInOverviewMode());
        // Advances the paused clock and runs the tasks that come due: 1600 + 2100 ms passes the
        // two seconds the overview stays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertFalse(launcher.mWorkspace.isInOverviewMode());
        // Then it can be closed.
        guide.closeButton.performClick();
        assertEquals(View.GONE, guide.getVisibility());
        assertFalse(Launcher.isShowTeachingView);
    }
}
