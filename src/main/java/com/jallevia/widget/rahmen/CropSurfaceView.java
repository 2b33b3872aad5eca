package com.jallevia.widget.rahmen;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.ImageView;

/** Shows the photo being cropped; its bitmap is what it shows, at its size. */
public class CropSurfaceView extends ImageView {
    public CropSurfaceView(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER_CROP);
    }

    /** What the view shows, drawn into a bitmap of its size; null before it is laid out. */
    public Bitmap getSurfaceViewBitmap() {
        if (getWidth() <= 0 || getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }
}
