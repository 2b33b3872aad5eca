/*
 * Draws a touch ripple as a background rectangle at backgroundAlpha and a circle of radius in
 * rippleColor at rippleCenter. press and release move through the states and schedule the kind 8
 * updater one frame (16 ms) after startTime; draw reads radius and the alphas as they stand, so
 * whatever changes them drives the animation.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

/**
 * A touch ripple with a fading background (UiTaskRunnable kind 8). States: 0 idle, 1 growing while
 * pressed, 2 held, 3 released while growing, 4 fading out.
 */
public class RippleAnimDrawable extends Drawable {
    public final UiTaskRunnable updater = new UiTaskRunnable(this, 8);
    public final TimeInterpolator inInterpolator = new DecelerateInterpolator();
    public final TimeInterpolator outInterpolator = new AccelerateInterpolator();
    public final PointF rippleCenter = new PointF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int rippleDuration = 300;
    public int backgroundDuration = 200;
    public int rippleType;
    public int backgroundColor;
    public int rippleColor;
    public long startTime;
    public int state;
    public float maxRadius;
    public float radius;
    public float backgroundAlpha;
    public float rippleAlpha = 1.0F;

    public RippleAnimDrawable(int rippleType, int rippleColor, int backgroundColor) {
        this.rippleType = rippleType;
        this.rippleColor = rippleColor;
        this.backgroundColor = backgroundColor;
    }

    /** Starts the ripple at a touch point. */
    public void press(float x, float y) {
        this.rippleCenter.set(x, y);
        // The diagonal of the bounds, so a circle this size covers the drawable from any touch
        // point; bounds of 300 by 400 give 500.
        this.maxRadius = (float) Math.hypot(getBounds().width(), getBounds().height());
        // startTime marks the start of the current phase, and the first frame is scheduled 16 ms
        // of uptime after it.
        this.startTime = SystemClock.uptimeMillis();
        setRippleState(1);
        scheduleSelf(this.updater, this.startTime + 16L);
    }

    /** Lets the ripple fade out, at once when held, else when it has grown. */
    public void release() {
        // Released while still growing: only state 3 is set and no frame is scheduled here.
        if (this.state == 1) {
            setRippleState(3);
        } else if (this.state == 2) {
            this.startTime = SystemClock.uptimeMillis();
            setRippleState(4);
            scheduleSelf(this.updater, this.startTime + 16L);
        }
    }

    public void setRippleEffect(float x, float y, float radius) {
        this.rippleCenter.set(x, y);
        this.radius = radius;
    }

    public void setRippleState(int state) {
        this.state = state;
    }

    public boolean isRunning() {
        // States 1, 3 and 4 count as animating; idle (0) and held (2) do not.
        return this.state != 0 && this.state != 2;
    }

    @Override
    public void draw(Canvas canvas) {
        this.paint.setColor(this.backgroundColor);
        // setColor also sets alpha, so the alpha is applied after it; the 0 to 1 fraction becomes
        // 0 to 255, and 0.5 gives 127.
        this.paint.setAlpha((int) (this.backgroundAlpha * 255));
        canvas.drawRect(getBounds(), this.paint);
        // This replaces the background colour and alpha set above before the circle is drawn.
        this.paint.setColor(LauncherHelper2.applyAlphaFactor(this.rippleAlpha, this.rippleColor));
        canvas.drawCircle(this.rippleCenter.x, this.rippleCenter.y, this.radius, this.paint);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because both layers may be drawn with partial alpha.
        return PixelFormat.TRANSLUCENT;
    }
}
