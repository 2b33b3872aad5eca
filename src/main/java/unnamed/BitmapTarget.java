package unnamed;

import android.widget.ImageView;

/**
 * The ImageView a background-loaded bitmap is shown in (TaskRunnable mode 1 sets it on the UI thread).
 */
public final class BitmapTarget {
    public final ImageView imageView;

    public BitmapTarget(ImageView imageView) {
        this.imageView = imageView;
    }
}
