package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;

/**
 * A picture loaded with Glide from model (url, file or uri); its size is the loaded bitmap's, or
 * 0 x 0 until it has loaded.
 */
public class GlideBitmapRequest extends BitmapRequest {
    public final Context context;
    public final Object model;
    public final PlaceholderFactory placeholderFactory;
    public Bitmap bitmap;

    public GlideBitmapRequest(Context context, Object model, PlaceholderFactory placeholderFactory) {
        this.context = context;
        this.model = model;
        this.placeholderFactory = placeholderFactory;
    }

    @Override
    public Point getSize() {
        return this.bitmap == null ? new Point() : new Point(this.bitmap.getWidth(), this.bitmap.getHeight());
    }
}
