package com.liveeffectlib.rgbLight;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import com.liveeffectlib.LiveEffectItem;

/**
 * Previews the breath light: it shows the light's first colour.
 */
public class BreathLightView extends View {
    private final BreathLight breathLight = new BreathLight();
    private LiveEffectItem liveEffectItem;

    public BreathLightView(Context context) {
        super(context);
    }

    /** Shows item, the effect picked for the preview. */
    public void setLiveEffectItem(LiveEffectItem item) {
        this.liveEffectItem = item;
        invalidate();
    }

    public BreathLight getBreathLight() {
        return this.breathLight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(this.breathLight.colors[0]);
    }
}
