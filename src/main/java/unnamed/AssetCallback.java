package unnamed;

import android.graphics.Bitmap;

/** Receives a bitmap decoded from an image asset, or null when it could not be decoded. */
public interface AssetCallback {
    void onBitmapDecoded(Bitmap bitmap);
}
