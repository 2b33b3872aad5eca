package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * Cuts the wanted region out of a fully decoded image, off the main thread, and hands it to the
 * receiver on the main thread.
 */
public final class AssetDecodeTask implements Runnable {
    public final AssetCallback receiver;
    public final Bitmap fullBitmap;
    public final Rect bounds;

    /** decoder is the receiver that got the full bitmap; the region goes to receiver. */
    public AssetDecodeTask(AssetCallback decoder, AssetCallback receiver, Bitmap fullBitmap, Rect bounds) {
        this.receiver = receiver;
        this.fullBitmap = fullBitmap;
        this.bounds = bounds;
    }

    @Override
    public void run() {
        Bitmap region = Bitmap.createBitmap(this.fullBitmap, this.bounds.left, this.bounds.top,
                this.bounds.width(), this.bounds.height());
        StreamAsset.notifyResult(this.receiver, region);
    }
}
