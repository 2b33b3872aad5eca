/*
 * Draws a horizontal gradient through every hue at saturation sat and full brightness, filling the
 * whole view. setSat only stores the value for the next draw and does not redraw the view itself.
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
 * A bar of all hues at the picker's current saturation.
 */
public class ColorPickHueView extends View {
    private final Paint paint = new Paint();

    private float sat = 1f;

    public ColorPickHueView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSat(float sat) {
        this.sat = sat;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Seven stops sit at i*60 degrees. With sat 1, stop 2 at 120 degrees is pure green, and
        // the last stop at 360 wraps back to red so the bar ends where it began.
        int[] colors = new int[7];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = Color.HSVToColor(new float[]{i * 60f, this.sat, 1f});
        }
        // A null positions array spreads the stops evenly across the width. The shader is rebuilt
        // on every draw, so it follows changes to size and sat.
        this.paint.setShader(new LinearGradient(0, 0, getWidth(), 0, colors, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), this.paint);
    }
}
