package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps a report of messages for each failure, for as long as the failure is referenced; decodes
 * drawables scaled down to about the size they are shown at.
 */
public final class BitmapUtils {
    /** The drawable resId decoded at the largest power-of-two reduction still at least width by height. */
    public static Bitmap decodeSampledBitmap(Resources resources, int resId, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(resources, resId, options);
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= width && options.outHeight / (sampleSize * 2) >= height) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeResource(resources, resId, options);
    }

    private static final Map<Throwable, Report> REPORTS = new WeakHashMap<>();

    /**
     * The report of the failure, made on first use; cause is the throwable that failure stands for.
     */
    public static synchronized Report reportFor(Throwable failure, Throwable cause) {
        Report report = REPORTS.get(failure);
        if (report == null) {
            report = new Report(cause);
            REPORTS.put(failure, report);
        }
        return report;
    }

    /**
     * The messages recorded about one failure.
     */
    public static final class Report {
        public final Throwable cause;
        public final List<String> messages = new ArrayList<>();

        Report(Throwable cause) {
            this.cause = cause;
        }
    }
}
