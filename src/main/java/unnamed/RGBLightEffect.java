package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The RGB edge light: a rainbow line around the screen edge with rounded corners, split into
 * segments of lineLength, turning once per animDuration ms (0 stops it).
 */
public final class RGBLightEffect {
    private static final int[] COLORS = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED};

    public final View host;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int lineWidth = 10;
    public int cornerRadius = 40;
    public int lineLength = 0;
    public int innerRadius = 40;
    public int animDuration;
    public float angle;
    public ValueAnimator animator;
    /** The colours around the edge, the first repeated last; null gives the rainbow. */
    public int[] colors;

    public RGBLightEffect(View host) {
        this.host = host;
        this.paint.setStyle(Paint.Style.STROKE);
        refresh();
    }

    /** Applies the current line settings and redraws. */
    public void refresh() {
        this.paint.setStrokeWidth(this.lineWidth);
        this.paint.setPathEffect(this.lineLength > 0 ? new DashPathEffect(new float[]{this.lineLength, this.lineLength}, 0) : null);
        this.host.invalidate();
    }

    /** Sets the edge colours (the first repeated last) and redraws. */
    public void setColors(int[] colors) {
        this.colors = colors;
        this.host.invalidate();
    }

    /** Sets the time of one turn of the colours, in ms; 0 stops the turning. */
    public void setAnimDuration(int duration) {
        this.animDuration = duration;
        if (this.animator != null) {
            this.animator.cancel();
            this.animator = null;
        }
        if (duration > 0) {
            this.animator = ValueAnimator.ofFloat(0f, 360f).setDuration(duration);
            this.animator.setRepeatCount(ValueAnimator.INFINITE);
            this.animator.setInterpolator(new LinearInterpolator());
            this.animator.addUpdateListener(a -> {
                this.angle = (Float) a.getAnimatedValue();
                this.host.invalidate();
            });
            this.animator.start();
        }
    }

    /** Draws the light along the edges of a width by height area. */
    public void draw(Canvas canvas, int width, int height) {
        SweepGradient gradient = new SweepGradient(width / 2f, height / 2f, this.colors != null ? this.colors : COLORS, null);
        Matrix matrix = new Matrix();
        matrix.setRotate(this.angle, width / 2f, height / 2f);
        gradient.setLocalMatrix(matrix);
        this.paint.setShader(gradient);
        float inset = this.lineWidth / 2f;
        RectF edge = new RectF(inset, inset, width - inset, height - inset);
        canvas.drawRoundRect(edge, this.cornerRadius, this.cornerRadius, this.paint);
        // The inner edge follows the screen's own corner radius.
        canvas.drawRoundRect(edge, this.innerRadius, this.innerRadius, this.paint);
    }
}
