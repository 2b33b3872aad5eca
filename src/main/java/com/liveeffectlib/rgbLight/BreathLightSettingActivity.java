package com.liveeffectlib.rgbLight;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.liveeffectlib.LiveEffectItem;

import unnamed.PayloadCallbackDispatcher;
import unnamed.ColorDialog;
import unnamed.ColorPickListener;
import unnamed.ColorPickTarget;
import unnamed.MultiTargetAdapter;

/**
 * The breath light settings: a preview of the light and the colours it breathes through, each a
 * swatch whose tap picks another colour (MultiTargetAdapter applyColor); picking a live effect
 * (liveEffectItem, effectName; the breath light at start) takes its colours, speed and size.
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
        // The screen starts with the breath light picked, in its light's colours; a tap on a
        // colour's swatch picks another colour for that place.
        BreathLightItem breath = new BreathLightItem("breath_light");
        breath.colors = this.lightPreview.getBreathLight().colors;
        new PayloadCallbackDispatcher(this, 0).applyLiveEffect(breath);
        LinearLayout swatches = new LinearLayout(this);
        for (int i = 0; i < this.colors.length; i++) {
            ImageView swatch = new ImageView(this);
            swatch.setImageDrawable(new ColorDrawable(this.colors[i]));
            ColorPickListener target = new MultiTargetAdapter(new ColorPickTarget(swatch, this.colors, i, this), 0);
            swatch.setOnClickListener(v -> {
                ColorDialog dialog = new ColorDialog(this);
                dialog.callback = target::applyColor;
                dialog.show();
            });
            swatches.addView(swatch, new LinearLayout.LayoutParams(0, (int) (48 * getResources().getDisplayMetrics().density), 1));
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(this.lightPreview, new LinearLayout.LayoutParams(-1, 0, 1));
        root.addView(swatches);
        setContentView(root);
    }

    /** On leaving, hands the light with its colours to the live-effect editor's selected slot, as the RGB light's settings do. */
    @Override
    public void finish() {
        BreathLightItem item = new BreathLightItem("breath_light");
        item.colors = this.colors;
        sendBroadcast(new Intent("action_change_live_effect_item").putExtra("extra_rgb_light_item", item)
                .setPackage(getPackageName()));
        super.finish();
    }

    /** Takes colors as the light's colours and redraws the preview with them. */
    public void updateColors(int[] colors) {
        this.colors = colors;
        this.lightPreview.invalidate();
    }
}
