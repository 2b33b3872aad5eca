package unnamed;

import android.graphics.Point;

/** A picture to be shown at some size; getSize() is that size once the picture is known. */
public abstract class BitmapRequest {
    public abstract Point getSize();
}
