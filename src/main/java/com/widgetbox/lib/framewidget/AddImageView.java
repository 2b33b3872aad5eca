/*
 * Draws a white plus sign, four pixels wide, centred over the view's picture after the normal
 * image drawing, but only while drawAdd is set.
 */
package com.widgetbox.lib.framewidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.ImageView;

/** A photo slot of the frame editor; with drawAdd it shows a "+" asking for a picture. */
public class AddImageView extends ImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean drawAdd;

    public AddImageView(Context context) {
        super(context);
        this.paint.setColor(Color.WHITE);
        this.paint.setStrokeWidth(4f);
    }

    public void setDrawAdd(boolean drawAdd) {
        // No invalidate follows, so a change shows only at the view's next redraw.
        this.drawAdd = drawAdd;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.drawAdd) {
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            // Each arm is a third of the shorter half-side: a 300x120 view gives cx 150, cy 60 and
            // arm 20, so the cross is 40 pixels across.
            float arm = Math.min(cx, cy) / 3f;
            canvas.drawLine(cx - arm, cy, cx + arm, cy, this.paint);
            canvas.drawLine(cx, cy - arm, cx, cy + arm, this.paint);
        }
    }
}
