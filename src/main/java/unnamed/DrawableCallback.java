package unnamed;

import android.graphics.drawable.Drawable;

/** Wraps a decoded drawable before it is shown. */
public interface DrawableCallback {
    Drawable wrapDrawable(Drawable drawable, ImageOptions options);
}
