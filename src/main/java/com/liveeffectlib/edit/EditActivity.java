package com.liveeffectlib.edit;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.liveeffectlib.LiveEffectItem;
import com.liveeffectlib.PictureEffectSettingActivity;
import com.liveeffectlib.preview.PreviewActivity;
import com.liveeffectlib.rgbLight.BreathLightItem;
import com.liveeffectlib.rgbLight.BreathLightSettingActivity;
import com.liveeffectlib.rgbLight.RGBLightItem;
import com.liveeffectlib.rgbLight.RGBLightSettingActivity;
import com.liveeffectlib.wallpaper.LiveEffectEngine;
import com.model.x.launcher.R;

import java.io.File;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActionReceiver;
import unnamed.CallbackDispatcher;
import unnamed.PrefsUtils;

/**
 * The live-effect editor: three slots, each holding one effect, over a background picture the user
 * picks with a tap on it (mode 0 shows it from its uri, mode 1 from a copy in the cache). A tap on
 * a slot sets an effect there in its settings (RGB light, breath light, picture disc); its button keeps
 * them for the live wallpaper and sets it through the preview.
 */
public class EditActivity extends AppCompatActivity {
    public EffectContainerView effectContainer;
    public ImageView backgroundView;
    public int pickMode;
    public String imagePath = "";
    public Uri imageUri;
    /** The settings screens of the effects a slot can take (labels in R.array.live_effect_settings). */
    private static final Class<?>[] EFFECT_SETTINGS = {RGBLightSettingActivity.class, BreathLightSettingActivity.class,
            PictureEffectSettingActivity.class};
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Puts an effect chosen in its own screen into the selected slot. */
    private final ActionReceiver effectReceiver = new ActionReceiver(this, 7);
    public final ActivityResultLauncher<String> pickImage =
            registerForActivityResult(new ActivityResultContracts.GetContent(), new CallbackDispatcher(this, 4));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.effectContainer = new EffectContainerView(this, 3);
        this.backgroundView = new ImageView(this);
        this.backgroundView.setOnClickListener(v -> this.pickImage.launch("image/*"));
        // A tap on a slot selects it and asks which effect to set there; the chosen effect's settings
        // open: the RGB light's (which send the edited item back for this slot, "extra_rgb_light_item"
        // of ActionReceiver kind 7), the breath light's or the picture disc's.
        for (LiveEffectContainerView slot : this.effectContainer.containerViews) {
            slot.setOnItemClickListener((list, row, position, id) -> {
                this.effectContainer.selectedIndex = (int) slot.getTag();
                new AlertDialog.Builder(this).setItems(R.array.live_effect_settings, (dialog, which) ->
                        startActivity(new Intent(this, EFFECT_SETTINGS[which]).putExtra("effect_name", "picture_disc"))).show();
            });
        }
        // Sets the edited effects as the live wallpaper, through their preview.
        Button preview = new Button(this);
        preview.setText(R.string.set_up_live_wallpaper);
        preview.setOnClickListener(v -> {
            saveLiveWallpaper();
            startActivity(new Intent(this, PreviewActivity.class));
        });
        FrameLayout root = new FrameLayout(this);
        root.addView(this.backgroundView);
        root.addView(this.effectContainer);
        root.addView(preview, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM));
        setContentView(root);
        ContextCompat.registerReceiver(this, this.effectReceiver, new IntentFilter("action_change_live_effect_item"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(this.effectReceiver);
        super.onDestroy();
    }

    /**
     * Keeps what the editor shows for the live wallpaper (LiveEffectEngine.PREF_ITEMS): the background
     * picture's uri and each slot's effect, with an RGB or breath light's colours and an RGB light's bar values;
     * a running wallpaper reads it again.
     */
    public void saveLiveWallpaper() {
        try {
            JSONArray effects = new JSONArray();
            for (LiveEffectItem item : this.effectContainer.items) {
                if (item != null) {
                    int[] colors = item instanceof RGBLightItem ? ((RGBLightItem) item).colors
                            : item instanceof BreathLightItem ? ((BreathLightItem) item).colors : null;
                    JSONObject effect = new JSONObject().put("name", item.getName()).putOpt("colors", colors == null ? null : new JSONArray(colors));
                    if (item instanceof RGBLightItem) {
                        RGBLightItem light = (RGBLightItem) item;
                        effect.put("lineWidth", light.lineWidth).put("cornerRadius", light.cornerRadius).put("lineLength", light.lineLength)
                                .put("duration", light.duration).put("innerRadius", light.innerRadius);
                    }
                    effects.put(effect);
                }
            }
            String background = !TextUtils.isEmpty(this.imagePath) ? Uri.fromFile(new File(this.imagePath)).toString()
                    : this.imageUri == null ? "" : this.imageUri.toString();
            PrefsUtils.getPrefs(this).edit().putString(LiveEffectEngine.PREF_ITEMS,
                    new JSONObject().put("background", background).put("effects", effects).toString()).apply();
        } catch (JSONException e) {
            return;
        }
        sendBroadcast(new Intent("action_changed_live_wallpaper_items").setPackage(getPackageName()));
    }

    /** Shows the background picture: the cached file when imagePath is set, else imageUri. */
    public void loadImage() {
        if (!TextUtils.isEmpty(this.imagePath)) {
            this.backgroundView.setImageBitmap(BitmapFactory.decodeFile(this.imagePath));
        } else if (this.imageUri != null) {
            try (InputStream in = getContentResolver().openInputStream(this.imageUri)) {
                this.backgroundView.setImageBitmap(BitmapFactory.decodeStream(in));
            } catch (Exception e) {
                this.backgroundView.setImageDrawable(null);
            }
        }
    }
}
