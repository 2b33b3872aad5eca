package unnamed;

import android.graphics.Point;

/**
 * Told a size (as a Point) measured in the background, on the UI thread (TaskRunnable mode 10).
 */
public interface PointCallback {
    void onPoint(Point point);
}
