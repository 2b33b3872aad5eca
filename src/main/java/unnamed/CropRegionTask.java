package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;

/**
 * Cuts a region out of an image the region decoder cannot read (neither JPEG nor PNG): once the
 * raw size is known, the whole image is decoded and the rect is cut from it.
 */
public final class CropRegionTask extends AssetTask implements PointCallback {

    public CropRegionTask(UriThumbnailFetcher asset, AssetCallback callback, Rect rect) {
        super(asset, callback, rect);
    }

    @Override
    public void onPoint(Point dimensions) {
        if (dimensions == null) {
            Log.e("ContentUriAsset", "There was an error decoding the asset's raw dimensions with content URI: " + this.source.uri);
            this.callback.onBitmapDecoded(null);
            return;
        }
        this.source.decodeBitmap(dimensions.x, dimensions.y, new PayloadCallbackDispatcher(this, 0));
    }
}
