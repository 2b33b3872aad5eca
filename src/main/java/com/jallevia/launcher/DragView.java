package com.jallevia.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * The floating image of an item being dragged. A new image is shown on the next frame
 * (LongPressCallback kind 12).
 */
public class DragView extends View {
    public Bitmap bitmap;

    public DragView(Context context) {
        super(context);
    }

    public static void runDeferredUpdate(DragView view) {
        view.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (this.bitmap != null) {
            canvas.drawBitmap(this.bitmap, 0f, 0f, null);
        }
    }
}
