package unnamed;

import android.graphics.Canvas;

/**
 * Reorder barriers on API 29 and above, where Canvas offers them directly.
 */
public final class BarrierApi29 {
    private BarrierApi29() {
    }

    public static void reorder(Canvas canvas) {
        canvas.enableZ();
    }

    public static void inorder(Canvas canvas) {
        canvas.disableZ();
    }
}
