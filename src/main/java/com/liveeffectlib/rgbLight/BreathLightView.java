package com.liveeffectlib.rgbLight;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

/**
 * Previews the breath light: it shows the light's first colour.
 */
public class BreathLightView extends View {
    private final BreathLight breathLight = new BreathLight();

    public BreathLightView(Context context) {
        super(context);
    }

    public BreathLight getBreathLight() {
        return this.breathLight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(this.breathLight.colors[0]);
    }
}
