/*
 * Draws a bar across the left part of its bounds whose width is progress times the full width.
 * start resets the progress and schedules the updater about 16 ms later on the drawable's
 * callback. stop clears running and cancels that same updater.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/** A bar that fills from left to right over duration ms once started (UiTaskRunnable kind 4). */
public class ProgressAnimDrawable extends Drawable implements Animatable {
    /**
     * Created once so that stop unschedules the very instance that start scheduled.
     */
    public final UiTaskRunnable updater = new UiTaskRunnable(this, 4);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float progress;
    public long startTime;
    public long duration;
    public boolean running;

    public ProgressAnimDrawable(int color, long duration) {
        this.paint.setColor(color);
        this.duration = duration;
    }

    @Override
    public void start() {
        // uptimeMillis is the clock that scheduleSelf's time argument uses.
        this.startTime = SystemClock.uptimeMillis();
        this.progress = 0.0F;
        this.running = true;
        // About one frame later at 60 Hz.
        scheduleSelf(this.updater, this.startTime + 16L);
    }

    @Override
    public void stop() {
        this.running = false;
        unscheduleSelf(this.updater);
    }

    @Override
    public boolean isRunning() {
        return this.running;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // The right edge is left plus width times progress; for bounds 0 to 200 and a progress of
        // 0.25 the bar ends at 50.
        canvas.drawRect(bounds.left, bounds.top, bounds.left + bounds.width() * this.progress, bounds.bottom, this.paint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the part of the bounds past the bar is never painted.
        return PixelFormat.TRANSLUCENT;
    }
}
