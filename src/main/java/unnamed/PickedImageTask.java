package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Puts a picture the user picked into a widget's photo: reads it from uri, cuts it to the shape of
 * mask, saves it as files/name.png (so the widget shows it again later) and shows it on iv. kind 1
 * is the compose widget's photo, 3 the new compose widget's; both are done alike.
 */
public final class PickedImageTask implements Runnable {
    private final View widget;
    private final Uri uri;
    private final Bitmap mask;
    private final String name;
    private final ImageView iv;
    public final int kind;

    public PickedImageTask(View widget, Uri uri, Bitmap mask, String name, ImageView iv, int kind) {
        this.widget = widget;
        this.uri = uri;
        this.mask = mask;
        this.name = name;
        this.iv = iv;
        this.kind = kind;
    }

    @Override
    public void run() {
        Bitmap picked;
        try (InputStream in = this.widget.getContext().getContentResolver().openInputStream(this.uri)) {
            picked = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return;
        }
        if (picked == null) {
            return;
        }
        Bitmap shaped = Bitmap.createBitmap(this.mask.getWidth(), this.mask.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shaped);
        canvas.drawBitmap(picked, null, new Rect(0, 0, shaped.getWidth(), shaped.getHeight()), null);
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(this.mask, 0, 0, paint);
        try (FileOutputStream out = new FileOutputStream(new File(this.widget.getContext().getFilesDir(), this.name + ".png"))) {
            shaped.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.iv.post(new TaskRunnable(1, new BitmapTarget(this.iv), shaped));
    }
}
