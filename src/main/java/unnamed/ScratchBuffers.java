/*
 * Holds one reusable object per thread, and kind decides which type that object is. Depending on
 * kind, the first get() on a thread creates a three-element double array, a Canvas, a Matrix or a
 * Path. Later calls on that thread reuse that object. A Canvas has its draw filter set again and a
 * Path is reset on every get(), while the array and the Matrix are returned as the last user left
 * them.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;

import androidx.annotation.NonNull;

/** Per-thread reusable scratch objects; the kind selects which object is held. */
public final class ScratchBuffers extends ThreadLocal<Object> {

    /**
     * Kinds other than 0, 1 and 2 all fall to the default branch and get a Path, although only
     * kPath also gets the reset in get().
     */
    private static final int kArray = 0;
    private static final int kCanvas = 1;
    private static final int kMatrix = 2;
    private static final int kPath = 3;

    public final int kind;

    public ScratchBuffers(int kind) {
        this.kind = kind;
    }

    @NonNull
    @Override
    public final Object initialValue() {
        switch (kind) {
            case kArray:
                return new double[3];
            case kCanvas:
                return new Canvas();
            case kMatrix:
                return new Matrix();
            default:
                return new Path();
        }
    }

    @NonNull
    @Override
    public Object get() {
        // Only the Canvas and Path kinds go through their obtain methods; any other kind returns
        // the stored object unchanged.
        switch (kind) {
            case kCanvas:
                return obtainCanvas();
            case kPath:
                return obtainPath();
        }

        return super.get();
    }

    /**
     * Returns this thread's Canvas with anti-aliasing and bitmap filtering turned on.
     */
    @NonNull
    public Canvas obtainCanvas() {
        Canvas canvas = (Canvas) super.get();
        // A new draw filter is installed on each call, turning on anti-aliasing and bitmap
        // filtering for whatever the previous user set.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        return canvas;
    }

    @NonNull
    public Path obtainPath() {
        Path path = (Path) super.get();
        // Clears the contours left by the previous user on this thread.
        path.reset();
        return path;
    }
}
