package com.liveeffectlib.rgbLight;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.liveeffectlib.LiveEffectItem;

/**
 * The breath light settings: a preview of the light and the colours it breathes through; picking
 * a live effect (liveEffectItem, effectName) takes its colours, speed and size.
 */
public class BreathLightSettingActivity extends AppCompatActivity {
    public BreathLightView lightPreview;
    public LiveEffectItem liveEffectItem;
    public String effectName;
    public int[] colors;
    public int speed;
    public int size;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.lightPreview = new BreathLightView(this);
        setContentView(this.lightPreview);
    }

    /** Takes colors as the light's colours and redraws the preview with them. */
    public void updateColors(int[] colors) {
        this.colors = colors;
        this.lightPreview.invalidate();
    }
}
