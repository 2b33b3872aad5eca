package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

/**
 * Saves a frame being edited: draws its background view, with the photos in it, into a PNG at the
 * holder's outUri, then runs callback on the main thread and shows the slots' add markers again
 * (CallbackRunnable kind 8).
 */
public final class FrameSaveTask implements Runnable {
    public final FrameEditHolder holder;
    public final View background;
    public final Runnable callback;
    public final List slots;

    public FrameSaveTask(FrameEditHolder holder, View background, Runnable callback, List slots) {
        this.holder = holder;
        this.background = background;
        this.callback = callback;
        this.slots = slots;
    }

    @Override
    public void run() {
        Bitmap frame = Bitmap.createBitmap(Math.max(1, this.background.getWidth()), Math.max(1, this.background.getHeight()), Bitmap.Config.ARGB_8888);
        this.background.draw(new Canvas(frame));
        try (OutputStream out = this.holder.context.getContentResolver().openOutputStream(Uri.parse(this.holder.outUri))) {
            frame.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        new Handler(Looper.getMainLooper()).post(new CallbackRunnable(8, this.callback, this.slots));
    }
}
