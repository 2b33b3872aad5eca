/*
 * Checks a handful of small helpers, each on its own, under Robolectric with native graphics so
 * real pixels can be read back. The helpers are two value classes compared by their fields, the
 * alpha curve of a fade, a direction that turns a quarter on an exact reversal, a scaler that
 * picks between a fixed value and a scaled base, and a drawable that clips its bitmap to rounded
 * corners. Each test builds its own objects and shares no state with the others.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;

import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/** The small value and geometry helpers of the first commit that nothing else drives. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ValueHelpersTest {
    @Test
    public void harmonyValuesCompareByTheirFields() {
        ColorHarmonyConfig config = new ColorHarmonyConfig(false, 0.35f, 0.8f, 1.15f, 0.8f);
        // DEFAULT must hold exactly these five values, so changing either the constant or this
        // line breaks both the equality and the hash check.
        assertEquals(ColorHarmonyConfig.DEFAULT, config);
        assertEquals(ColorHarmonyConfig.DEFAULT.hashCode(), config.hashCode());
        // Only the dark-mode flag differs here, so that flag has to take part in equality.
        assertNotEquals(ColorHarmonyConfig.DEFAULT, new ColorHarmonyConfig(true, 0.35f, 0.8f, 1.15f, 0.8f));
        // The text must start with the fields in constructor order, with the float printed as
        // 0.35.
        assertTrue(config.toString().startsWith("ColorHarmonyConfig(isDarkMode=false, bgSaturationFactor=0.35,"));
        HarmonizedColors colors = new HarmonizedColors(2, Arrays.asList(1, 3), PanelStyle.GLASS, true);
        // Two separate lists with the same contents must count as equal, so the list is compared
        // by content, not by identity.
        assertEquals(colors, new HarmonizedColors(2, Arrays.asList(1, 3), PanelStyle.GLASS, true));
        assertEquals(colors.hashCode(), new HarmonizedColors(2, Arrays.asList(1, 3), PanelStyle.GLASS, true).hashCode());
        // A shorter list alone must make the values unequal.
        assertNotEquals(colors, new HarmonizedColors(2, Arrays.asList(1), PanelStyle.GLASS, true));
    }

    @Test
    public void fadeRampsUpThenFadesIn() {
        FadeAnimation fade = new FadeAnimation();
        // Start 100 and duration 1000 put the ramp between times 100 and 1100.
        fade.startTime = 100;
        fade.duration = 1000;
        // With -1 no fade-in applies, so only the first ramp sets the alpha.
        fade.fadeInStartTime = -1;
        // Time 50 is before the start, so the alpha is 0.
        assertEquals(0f, fade.getAlpha(50), 0f);
        // Time 600 is 500 of the 1000 into the ramp, and half of the 0.5 ceiling gives 0.25.
        assertEquals(0.25f, fade.getAlpha(600), 1e-6f);
        // Long after the ramp ends, the alpha stays at its 0.5 ceiling instead of growing.
        assertEquals(0.5f, fade.getAlpha(5000), 1e-6f);
        fade.fadeInStartTime = 2000;
        fade.fadeInDuration = 1000;
        fade.fadeInRatio = 0.4f;
        // Time 2500 is halfway through a fade-in starting at 2000 and lasting 1000; with ratio 0.4
        // the expected alpha is 0.8.
        assertEquals(0.8f, fade.getAlpha(2500), 1e-6f);
    }

    @Test
    public void directionTurnsOnAnExactReversal() {
        DirectedPoint point = new DirectedPoint(0, 0, 3, 4);
        // The direction (3, 4) has length 5, so it is scaled to the unit vector (0.6, 0.8).
        assertArrayEquals(new float[] {0.6f, 0.8f}, new float[] {point.dirX, point.dirY}, 1e-6f);
        point.advance(1, 0);
        // A step is added to the stored direction without rescaling, so 0.6 + 1 gives 1.6 and 0.8
        // is unchanged.
        assertArrayEquals(new float[] {1.6f, 0.8f}, new float[] {point.dirX, point.dirY}, 1e-6f);
        DirectedPoint back = new DirectedPoint(0, 0, 1, 0);
        // Adding (-1, 0) to the direction (1, 0) sums to zero, which is an exact reversal.
        back.advance(-1, 0);
        assertTrue(back.reversed);
        // On that reversal the point must flag itself and turn a quarter to (0, -1), matched with
        // zero tolerance.
        assertArrayEquals(new float[] {0f, -1f}, new float[] {back.dirX, back.dirY}, 0f);
    }

    @Test
    public void scalerGivesItsValueOrScalesTheBase() {
        // With 0 as the second argument the scaler returns its own 0.5 unchanged.
        assertEquals(0.5, new DoubleScaler(0.5, 0).apply(new ScaleSource(200)), 0);
        // With 1 it scales the source's 200 by 0.5, giving 100.
        assertEquals(100, new DoubleScaler(0.5, 1).apply(new ScaleSource(200)), 0);
    }

    @Test
    public void clippedDrawableDrawsTheBitmapInsideRoundedCorners() {
        ClippedBitmapDrawable drawable = new ClippedBitmapDrawable(
                ShapeAppearanceModel.builder().setAllCornerSizes(10f).build());
        drawable.setBounds(0, 0, 100, 60);
        Bitmap out = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888);
        // With no bitmap set, drawing leaves the centre transparent.
        drawable.draw(new Canvas(out));
        assertEquals(0, out.getPixel(50, 30));
        Bitmap red = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        // The field is set directly, and the next draw picks it up without any other call.
        drawable.bitmap = red;
        drawable.draw(new Canvas(out));
        // The 10x10 bitmap must cover the centre of the 100x60 bounds, so it is stretched or
        // placed to fill them.
        assertEquals(Color.RED, out.getPixel(50, 30));
        // The top-left pixel lies outside the 10-pixel rounded corner, so it stays clear.
        assertEquals(0, out.getPixel(0, 0));
    }
}
