package unnamed;

import android.graphics.Rect;
import android.view.View;

/** Places a view on a rectangle of its parent. */
public final class ViewRectHelper {
    private ViewRectHelper() {
    }

    public static void applyRect(Rect rect, View view) {
        view.layout(rect.left, rect.top, rect.right, rect.bottom);
    }
}
