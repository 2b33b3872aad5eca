/*
 * Draws a horizontal gradient from the current hue at zero saturation on the left (a grey at the
 * stored brightness, white when it is 1) to the fully saturated hue on the right, over the whole
 * view.
 */
package com.android.customization.model.color;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * A bar from white to the picker's current hue, at its current brightness.
 */
public class ColorPickSatView extends View {
    private final Paint paint = new Paint();

    /**
     * Holds hue, saturation and brightness in the order Color.HSVToColor takes them. Only hue and
     * brightness are drawn, because saturation is what varies along the bar.
     */
    private final float[] hsv = new float[]{0f, 1f, 1f};

    public ColorPickSatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHsv(float[] hsv) {
        // Copies the first three values, so later changes to the caller's array do not reach the
        // view. The array must hold at least three elements, and the copy does not trigger a
        // redraw.
        System.arraycopy(hsv, 0, this.hsv, 0, 3);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int start = Color.HSVToColor(new float[]{this.hsv[0], 0f, this.hsv[2]});
        int end = Color.HSVToColor(new float[]{this.hsv[0], 1f, this.hsv[2]});
        this.paint.setShader(new LinearGradient(0, 0, getWidth(), 0, start, end, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), this.paint);
    }
}
