package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A wallpaper image read from a stream: its size, regions of it and the whole image are decoded
 * off the main thread and handed back on it, all turned as its EXIF orientation says.
 */
public abstract class StreamAsset {
    private static final ExecutorService DECODER = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The image's bytes, or null when they cannot be opened. */
    public abstract InputStream openInputStream();

    /** The EXIF orientation; 1 (normal) unless a subclass reads it. */
    public int getOrientation() {
        return 1;
    }

    /** Hands the raw size (turned as the image is), or null when it cannot be read, to receiver on the main thread (TaskRunnable mode 10). */
    public void decodeRawDimensions(Activity activity, PointCallback receiver) {
        DECODER.execute(() -> {
            Point size = null;
            try (InputStream in = openInputStream()) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeStream(in, null, options);
                if (options.outWidth > 0) {
                    size = degrees() % 180 == 0 ? new Point(options.outWidth, options.outHeight)
                            : new Point(options.outHeight, options.outWidth);
                }
            } catch (Exception e) {
                size = null;
            }
            MAIN.post(new TaskRunnable(10, receiver, size));
        });
    }

    /** Hands a decoded bitmap (or null) to the receiver on the main thread (CallbackRunnable kind 0). */
    public static void notifyResult(AssetCallback receiver, Bitmap bitmap) {
        MAIN.post(new CallbackRunnable(0, receiver, bitmap));
    }

    /** The clockwise turn (0, 90, 180 or 270 degrees) that the EXIF orientation asks for. */
    public int degrees() {
        int orientation = getOrientation();
        return orientation == 6 ? 90 : orientation == 3 ? 180 : orientation == 8 ? 270 : 0;
    }

    /** bitmap turned clockwise by degrees (bitmap itself for 0 or null). */
    public static Bitmap turned(Bitmap bitmap, int degrees) {
        if (bitmap == null || degrees == 0) {
            return bitmap;
        }
        Matrix turn = new Matrix();
        turn.setRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), turn, true);
    }

    /** Decodes the whole image at full size (width x height is its size). */
    public void decodeBitmap(int width, int height, AssetCallback receiver) {
        DECODER.execute(() -> {
            Bitmap bitmap = null;
            try (InputStream in = openInputStream()) {
                bitmap = turned(BitmapFactory.decodeStream(in), degrees());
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
                // rect lies on the turned image: find it on the image as stored, then turn what is cut.
                int degrees = degrees();
                Matrix turn = new Matrix();
                turn.setRotate(degrees);
                RectF bounds = new RectF(0, 0, decoder.getWidth(), decoder.getHeight());
                turn.mapRect(bounds);
                turn.postTranslate(-bounds.left, -bounds.top);
                turn.invert(turn);
                RectF stored = new RectF(rect);
                turn.mapRect(stored);
                Rect part = new Rect();
                stored.round(part);
                bitmap = turned(decoder.decodeRegion(part, options), degrees);
                decoder.recycle();
            } catch (Exception e) {
                bitmap = null;
            }
            notifyResult(receiver, bitmap);
        });
    }
}
