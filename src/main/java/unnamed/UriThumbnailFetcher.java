/*
 * Supplies an image stored at a content Uri: it decodes regions, reports EXIF orientation and
 * loads previews with Glide. JPEG and PNG content goes through the inherited region decoder; other
 * types take a raw-dimension path with a crop task. loadExifData reads the EXIF data lazily, and
 * the orientation derived from it is cached, so later calls do no I/O.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import java.util.Objects;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UriThumbnailFetcher extends StreamAsset {
    public final Context context;
    public final Uri uri;
    public final RequestOptions options;
    /**
     * Null until EXIF data is read. It then holds an ExifInterface in second or an ExifReader in
     * first, depending on the API level.
     */
    public PurchaseCallback exifData;
    /**
     * -1 means not yet computed; after the first getOrientation call it holds an EXIF orientation
     * value, 1 by default.
     */
    public int orientation = -1;
    /**
     * A single executor shared by every instance, so tasks submitted to it run one at a time in
     * order.
     */
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public UriThumbnailFetcher(Context context, Uri uri, int uriSize) {
        super();
        // The shared centre-crop options are built and locked on first use, then reused by every
        // instance.
        RequestOptions options = RequestOptions.centerCropTransform();
        // The application context is kept so the fetcher does not hold an activity alive.
        this.context = context.getApplicationContext();
        this.uri = uri;
        this.options = options;
    }

    @Override
    public final void decodeBitmapRegion(Rect rect, int imageSize, int cornerRadius, boolean isFilled, AssetCallback callback) {
        ContentResolver contentResolver = this.context.getContentResolver();
        String type = contentResolver.getType(this.uri);
        // The MIME type is queried again before the PNG test. Any type other than image/jpeg or
        // image/png, null included, takes the raw path.
        if ((type == null || !type.equals("image/jpeg")) && ((type = this.context.getContentResolver().getType(this.uri)) == null || !type.equals("image/png"))) {
            // The callback and rect go to the crop task, so the caller's result comes through the
            // raw-dimension decode rather than the base decoder.
            this.decodeRawDimensions(null, new CropRegionTask(this, callback, rect));
        } else {
            super.decodeBitmapRegion(rect, imageSize, cornerRadius, isFilled, callback);
        }
    }

    @Override
    public final int getOrientation() {
        int result = this.orientation;
        // A cached value returns at once. Otherwise the result is stored even when no EXIF data
        // was found, so a failed read is not retried.
        if (result != -1) {
            return result;
        } else {
            this.loadExifData();
            PurchaseCallback exifData = this.exifData;
            int orientation = 1;
            if (exifData == null) {
                Objects.toString(this.uri);
            } else {
                ExifInterface exifInterface = (ExifInterface) exifData.second;
                if (exifInterface != null) {
                    // A missing Orientation tag also gives 1.
                    orientation = exifInterface.getAttributeInt("Orientation", 1);
                } else {
                    orientation = ((ExifReader) exifData.first).getOrientation();
                }
            }

            this.orientation = orientation;
            return orientation;
        }
    }

    @Override
    public InputStream openInputStream() {
        try {
            return this.context.getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException e) {
            // A missing document yields null, which loadExifData treats as no data.
            return null;
        }
    }

    public final void loadExifData() {
        // Does nothing if data was already read; a null stream leaves exifData null.
        if (this.exifData == null) {
            try {
                InputStream inputStream = this.openInputStream();
                if (inputStream != null) {
                    try {
                        PurchaseCallback res = new PurchaseCallback(11, false);
                        // On API 27 and above the platform ExifInterface reads the stream; older
                        // versions use ExifReader.
                        if (Build.VERSION.SDK_INT >= 27) {
                            res.second = new ExifInterface(inputStream);
                        } else {
                            res.first = new ExifReader(inputStream);
                        }

                        this.exifData = res;
                    } catch (Throwable e) {
                        // On failure the stream is closed before rethrowing, with any close error
                        // added as suppressed. An IOException then ends in the outer catch without
                        // effect, while other errors propagate.
                        try {
                            inputStream.close();
                        } catch (Throwable closeError) {
                            e.addSuppressed(closeError);
                        }
                        throw e;
                    }
                }

                // On success the stream is closed here, after the reader is built.
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                Objects.toString(this.uri);
            }
        }
    }

    public void loadInto(FragmentActivity activity, ImageView targetView, int targetSize, LoadCallback targetData) {
        RequestBuilder<Drawable> glideRequest = Glide.with(activity).asDrawable().load(uri);
        // The int named targetSize is passed to ColorDrawable as an ARGB colour for the
        // placeholder.
        ColorDrawable colorDrawable = new ColorDrawable(targetSize);
        // Glide loads the Uri with the shared options plus the placeholder, into a
        // PreviewImageTarget that wraps the view and the callback.
        glideRequest.apply(this.options.placeholder(colorDrawable)).into(new PreviewImageTarget(targetView, targetView, targetData));
    }
}
