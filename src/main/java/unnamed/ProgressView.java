package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.widget.ProgressBar;

/** A spinner in the place of a picture that loads; once the picture's size is known it takes that size. */
public class ProgressView extends ProgressBar implements PointCallback {
    public ProgressView(Context context) {
        super(context);
    }

    @Override
    public void onPoint(Point point) {
        setMinimumWidth(point.x);
        setMinimumHeight(point.y);
        requestLayout();
    }
}
