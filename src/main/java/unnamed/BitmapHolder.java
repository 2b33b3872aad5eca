package unnamed;

import android.graphics.Bitmap;

/**
 * Holds a bitmap that can be swapped for another.
 */
public class BitmapHolder {
    public Bitmap bitmap;

    public BitmapHolder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
