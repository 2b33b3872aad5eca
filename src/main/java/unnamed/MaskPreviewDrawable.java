/*
 * Draws a filled anti-aliased circle centred in the bounds, with a radius of half the shorter side
 * times the first mask option's scale. Callers change maskOptions and then call refresh to redraw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.android.customization.model.mask.IconMaskOption;

import java.util.ArrayList;

/** The preview of an icon mask: a round mask scaled by the first option's scale. */
public class MaskPreviewDrawable extends Drawable {
    /**
     * Only index 0 is read, and its element must be an IconMaskOption.
     */
    public final ArrayList maskOptions = new ArrayList();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Redraws the preview after its options changed. */
    public static void refresh(MaskPreviewDrawable preview) {
        preview.invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // With no options the scale is 1. For example, bounds of 100 by 80 and a scale of 0.9 give
        // a radius of 40 x 0.9 = 36.
        float scale = this.maskOptions.isEmpty() ? 1f : ((IconMaskOption) this.maskOptions.get(0)).scale;
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), Math.min(bounds.width(), bounds.height()) / 2f * scale, this.paint);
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
        return PixelFormat.TRANSLUCENT;
    }
}
