package com.liveeffectlib.rgbLight;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import unnamed.ColorDialog;
import unnamed.ColorSlot;
import unnamed.RGBLightEffect;
import unnamed.RGBLightSeekBarListener;
import unnamed.TypedDelegate;

/**
 * The RGB edge-light settings: a live preview and five seek bars (line width, corner radius, line
 * length, speed, inner radius); each bar edits its setting on the preview as it moves; a swatch
 * per edge colour picks that colour (TypedDelegate applyColor). Leaving
 * it puts the light in the live-effect editor's selected slot.
 */
public class RGBLightSettingActivity extends Activity {
    public RGBLightView rgbLightView;
    /** The edge colours, one per slot; the last repeats the first. */
    public int[] colors = {0xFFFF0000, 0xFF00FF00, 0xFF0000FF, 0xFFFF0000};
    public int lineWidth;
    public int cornerRadius;
    public int lineLength;
    public int animDuration;
    public int innerRadius;
    public final SeekBar[] seekBars = new SeekBar[5];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        this.rgbLightView = new RGBLightView(this);
        root.addView(this.rgbLightView);
        LinearLayout bars = new LinearLayout(this);
        bars.setOrientation(LinearLayout.VERTICAL);
        for (int type = 0; type < this.seekBars.length; type++) {
            SeekBar bar = new SeekBar(this);
            bar.setMax(100);
            bar.setOnSeekBarChangeListener(new RGBLightSeekBarListener(this, type));
            bars.addView(bar);
            this.seekBars[type] = bar;
        }
        // A swatch per colour slot (the last colour repeats the first); a tap picks its colour.
        LinearLayout swatches = new LinearLayout(this);
        for (int slot = 0; slot < this.colors.length - 1; slot++) {
            ImageView swatch = new ImageView(this);
            swatch.setImageDrawable(new ColorDrawable(this.colors[slot]));
            TypedDelegate picked = new TypedDelegate(new ColorSlot(swatch, this, slot), 0);
            swatch.setOnClickListener(v -> {
                ColorDialog dialog = new ColorDialog(this);
                dialog.callback = picked::applyColor;
                dialog.show();
            });
            swatches.addView(swatch, new LinearLayout.LayoutParams(0, (int) (48 * getResources().getDisplayMetrics().density), 1));
        }
        bars.addView(swatches, 0);
        root.addView(bars, new FrameLayout.LayoutParams(-1, -2, android.view.Gravity.BOTTOM));
        setContentView(root);
    }

    /** On leaving, hands the light with its colours and its bars' values, as the preview draws them, to the live-effect editor's selected slot. */
    @Override
    public void finish() {
        RGBLightItem item = new RGBLightItem("rgb_light");
        item.colors = this.colors;
        RGBLightEffect light = this.rgbLightView.getRGBLight();
        item.lineWidth = light.lineWidth;
        item.cornerRadius = light.cornerRadius;
        item.lineLength = light.lineLength;
        item.duration = light.animDuration;
        item.innerRadius = light.innerRadius;
        sendBroadcast(new Intent("action_change_live_effect_item").putExtra("extra_rgb_light_item", item)
                .setPackage(getPackageName()));
        super.finish();
    }
}
