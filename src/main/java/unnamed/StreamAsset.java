package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A wallpaper image read from a stream: its raw size, regions of it and the whole image are
 * decoded off the main thread and handed back on it.
 */
public abstract class StreamAsset {
    private static final ExecutorService DECODER = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Receives an asset's raw size, or null when it cannot be read. */
    public interface DimensionsReceiver {
        void onDimensionsDecoded(Point dimensions);
    }

    /** The image's bytes, or null when they cannot be opened. */
    public abstract InputStream openInputStream();

    /** The EXIF orientation; 1 (normal) unless a subclass reads it. */
    public int getOrientation() {
        return 1;
    }

    public void decodeRawDimensions(Activity activity, DimensionsReceiver receiver) {
        DECODER.execute(() -> {
            Point size = null;
            try (InputStream in = openInputStream()) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeStream(in, null, options);
                if (options.outWidth > 0) {
                    size = new Point(options.outWidth, options.outHeight);
                }
            } catch (Exception e) {
                size = null;
            }
            Point result = size;
            MAIN.post(() -> receiver.onDimensionsDecoded(result));
        });
    }

    /** Hands a decoded bitmap (or null) to the receiver on the main thread. */
    public static void notifyResult(AssetCallback receiver, Bitmap bitmap) {
        MAIN.post(() -> receiver.onBitmapDecoded(bitmap));
    }

    /** Decodes the whole image at full size (width x height is its raw size). */
    public void decodeBitmap(int width, int height, AssetCallback receiver) {
        DECODER.execute(() -> {
            Bitmap bitmap = null;
            try (InputStream in = openInputStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                bitmap = null;
            }
            notifyResult(receiver, bitmap);
        });
    }

    /** Decodes the rect of the image, sampled down while it stays at least width x height. */
    public void decodeBitmapRegion(Rect rect, int width, int height, boolean adjustForRtl, AssetCallback receiver) {
        DECODER.execute(() -> {
            Bitmap bitmap = null;
            try (InputStream in = openInputStream()) {
                BitmapRegionDecoder decoder = BitmapRegionDecoder.newInstance(in, false);
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 1;
                while (rect.width() / (options.inSampleSize * 2) >= width && rect.height() / (options.inSampleSize * 2) >= height) {
                    options.inSampleSize *= 2;
                }
                bitmap = decoder.decodeRegion(rect, options);
                decoder.recycle();
            } catch (Exception e) {
                bitmap = null;
            }
            notifyResult(receiver, bitmap);
        });
    }
}
