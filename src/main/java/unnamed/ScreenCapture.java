package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.PixelCopy;
import android.view.View;
import android.view.Window;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Captures what a window or a view shows as a bitmap.
 */
public final class ScreenCapture {
    public static final boolean windowCaptureSupported = Build.VERSION.SDK_INT >= 26;

    /**
     * Copies the window's pixels at the view's size; null when the copy fails or takes over a
     * second.
     */
    public static Bitmap captureWindow(Window window, View view) throws InterruptedException {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        HandlerThread thread = new HandlerThread("ScreenCapture");
        thread.start();
        int[] result = {PixelCopy.ERROR_UNKNOWN};
        CountDownLatch done = new CountDownLatch(1);
        try {
            PixelCopy.request(window, bitmap, copyResult -> {
                result[0] = copyResult;
                done.countDown();
            }, new Handler(thread.getLooper()));
            done.await(1, TimeUnit.SECONDS);
        } finally {
            thread.quitSafely();
        }
        return result[0] == PixelCopy.SUCCESS ? bitmap : null;
    }

    /**
     * Draws the view into a bitmap of its size; null when it has no size yet.
     */
    public static Bitmap captureView(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
