/*
 * Seeds the footprint renderer with a fixed Random, sizes it to a 1080x1920 screen and checks the
 * trails it holds before and after one draw. Each trail is a FootItem whose pieces are TouchState
 * steps, and the first step's velocity field holds the walking angle in degrees. The test projects
 * the gap between pieces 0 and 2 onto that angle and expects it near zero, so same-foot steps sit
 * across the walking direction. One draw must show the first step but not yet the fourth.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.liveeffectlib.FootItem;

import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The footprint live effect: trails placed at right angles to their walk and shown step by step. */
@RunWith(RobolectricTestRunner.class)
public class FootprintRendererTest {
    @Test
    public void stepsArePlacedAcrossTheWalkAndShownOneAfterAnother() {
        // A seeded Random makes the layout repeatable, so the distance and angle bounds below
        // always test one fixed layout.
        FootprintRenderer renderer = new FootprintRenderer(RuntimeEnvironment.getApplication(), new Random(1));
        renderer.onSizeChanged(1080, 1920);
        for (Object o : renderer.footItems) {
            FootItem item = (FootItem) o;
            // The top byte of an ARGB colour is its alpha, so 0xFF means every trail is drawn
            // fully opaque.
            assertEquals(0xFF, item.color >>> 24);
            TouchState first = (TouchState) item.pieces.get(0);
            TouchState third = (TouchState) item.pieces.get(2);
            double rad = Math.toRadians(first.velocity);
            // Pieces 0 and 2 are both left feet: two steps apart, across the walking line.
            double dx = third.downX - first.downX;
            double dy = third.downY - first.downY;
            // Dot product of the gap (dx, dy) with the unit vector (cos, sin) of the walking
            // angle; within one pixel of zero means the gap is perpendicular. Example: angle 0
            // gives (1, 0), so dx must be near 0 and the two steps differ only in y.
            assertEquals(0, dx * Math.cos(rad) + dy * Math.sin(rad), 1.0);
            // The same-foot gap must be between 159 and 239 pixels long.
            assertTrue(Math.hypot(dx, dy) >= 159 && Math.hypot(dx, dy) <= 239);
            // Before any draw, every first step is expected to carry pointerId 600 and to be
            // inactive.
            assertEquals(600, first.pointerId);
            assertFalse(first.active);
        }
        renderer.draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)));
        FootItem item = (FootItem) renderer.footItems.get(0);
        // After one frame the first trail shows its first step while its fourth is still inactive,
        // so steps appear one after another rather than together.
        assertTrue(((TouchState) item.pieces.get(0)).active);
        assertFalse(((TouchState) item.pieces.get(3)).active);
    }
}
