package com.liveeffectlib.rgbLight;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The breath light settings: a preview of the light and the colours it breathes through.
 */
public class BreathLightSettingActivity extends AppCompatActivity {
    public BreathLightView lightPreview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.lightPreview = new BreathLightView(this);
        setContentView(this.lightPreview);
    }
}
