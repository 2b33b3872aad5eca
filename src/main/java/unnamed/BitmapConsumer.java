package unnamed;

import android.graphics.Bitmap;

/** Takes a bitmap once it is made. */
public interface BitmapConsumer {
    void accept(Bitmap bitmap);
}
