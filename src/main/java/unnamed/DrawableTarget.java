package unnamed;

import android.widget.ImageView;

/**
 * The ImageView a background-loaded drawable is shown in (TaskRunnable mode 15 sets it on the UI thread).
 */
public final class DrawableTarget {
    public final ImageView imageView;

    public DrawableTarget(ImageView imageView) {
        this.imageView = imageView;
    }
}
