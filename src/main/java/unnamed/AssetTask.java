package unnamed;

import android.graphics.Rect;

/**
 * A decoding task of a content-URI image asset: the asset it reads, the receiver it reports to,
 * and the region of the image it wants.
 */
public class AssetTask {
    public final UriThumbnailFetcher source;
    public final AssetCallback callback;
    public final Rect bounds;

    public AssetTask(UriThumbnailFetcher source, AssetCallback callback, Rect bounds) {
        this.source = source;
        this.callback = callback;
        this.bounds = bounds;
    }
}
