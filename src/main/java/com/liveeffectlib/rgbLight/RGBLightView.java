/*
 * Hosts an RGBLightEffect built over this view and hands all drawing to it, passing the view's
 * current width and height.
 */
package com.liveeffectlib.rgbLight;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import unnamed.RGBLightEffect;

/**
 * Shows the RGB edge light over its whole area.
 */
public class RGBLightView extends View {
    private final RGBLightEffect rgbLight;

    public RGBLightView(Context context) {
        super(context);
        this.rgbLight = new RGBLightEffect(this);
    }

    /**
     * RGBLightSettingActivity.finish reads the bar values from this same object.
     */
    public RGBLightEffect getRGBLight() {
        return this.rgbLight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        this.rgbLight.draw(canvas, getWidth(), getHeight());
    }
}
