package com.liveeffectlib.wallpaper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.liveeffectlib.rgbLight.BreathLightItem;

import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.PrefsUtils;
import unnamed.RGBLightEffect;

/**
 * The engine of both live-effect wallpapers: while visible it draws, a frame every 40 ms, the
 * background picture and over it the RGB lights and breath lights that the editor saved (PREF_ITEMS), as their
 * preview draws them; it reads them again on "action_changed_live_wallpaper_items".
 */
public class LiveEffectEngine extends WallpaperService.Engine implements Runnable {
    /**
     * The editor's saved wallpaper: {"background": uri, "effects": [{"name", "colors"}]}, an RGB light's effect
     * also with "lineWidth", "cornerRadius", "lineLength", "duration" and "innerRadius".
     */
    public static final String PREF_ITEMS = "pref_live_wallpaper_items";
    private final WallpaperService service;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ArrayList<RGBLightEffect> lights = new ArrayList<>();
    private final ArrayList<BreathLightItem> breaths = new ArrayList<>();
    private final Paint edge = new Paint();
    private long loadTime;
    private Bitmap background;
    private SurfaceHolder holder;
    private boolean visible;
    private final BroadcastReceiver itemsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            load();
        }
    };

    public LiveEffectEngine(WallpaperService service) {
        service.super();
        this.service = service;
        this.edge.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onCreate(SurfaceHolder surfaceHolder) {
        super.onCreate(surfaceHolder);
        load();
        ContextCompat.registerReceiver(this.service, this.itemsReceiver,
                new IntentFilter("action_changed_live_wallpaper_items"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        this.visible = false;
        schedule();
        this.service.unregisterReceiver(this.itemsReceiver);
        super.onDestroy();
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        this.visible = visible;
        schedule();
    }

    @Override
    public void onSurfaceCreated(SurfaceHolder holder) {
        this.holder = holder;
        schedule();
    }

    @Override
    public void onSurfaceDestroyed(SurfaceHolder holder) {
        this.holder = null;
        schedule();
    }

    /** Runs the frames while the wallpaper is visible on a surface, else stops them. */
    private void schedule() {
        this.handler.removeCallbacks(this);
        if (this.visible && this.holder != null) {
            this.handler.post(this);
        }
    }

    /** Reads the saved background picture, RGB lights and breath lights. */
    private void load() {
        this.lights.clear();
        this.breaths.clear();
        this.background = null;
        this.loadTime = SystemClock.uptimeMillis();
        try {
            JSONObject saved = new JSONObject(PrefsUtils.getPrefs(this.service).getString(PREF_ITEMS, "{}"));
            JSONArray effects = saved.optJSONArray("effects");
            for (int i = 0; effects != null && i < effects.length(); i++) {
                JSONObject effect = effects.getJSONObject(i);
                JSONArray colors = effect.optJSONArray("colors");
                if (colors == null) {
                    continue;
                }
                int[] values = new int[colors.length()];
                for (int c = 0; c < colors.length(); c++) {
                    values[c] = colors.getInt(c);
                }
                if ("rgb_light".equals(effect.getString("name"))) {
                    RGBLightEffect light = new RGBLightEffect(new View(this.service));
                    light.colors = values;
                    light.lineWidth = effect.optInt("lineWidth", light.lineWidth);
                    light.cornerRadius = effect.optInt("cornerRadius", light.cornerRadius);
                    light.lineLength = effect.optInt("lineLength", light.lineLength);
                    light.animDuration = effect.optInt("duration", light.animDuration);
                    light.innerRadius = effect.optInt("innerRadius", light.innerRadius);
                    light.refresh();
                    this.lights.add(light);
                } else if ("breath_light".equals(effect.getString("name"))) {
                    BreathLightItem breath = new BreathLightItem("breath_light");
                    breath.colors = values;
                    this.breaths.add(breath);
                }
            }
            try (InputStream in = this.service.getContentResolver().openInputStream(Uri.parse(saved.getString("background")))) {
                this.background = BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            // No picture saved or readable: the lights go over black.
        }
    }

    /** Draws one frame and asks for the next. */
    @Override
    public void run() {
        Canvas canvas = this.holder.lockCanvas();
        if (canvas != null) {
            int width = canvas.getWidth();
            int height = canvas.getHeight();
            canvas.drawColor(Color.BLACK);
            if (this.background != null) {
                canvas.drawBitmap(this.background, null, new Rect(0, 0, width, height), null);
            }
            for (RGBLightEffect light : this.lights) {
                // The colours turn once a duration (none at 0), as the preview's animator turns them.
                light.angle = light.animDuration > 0 ? (SystemClock.uptimeMillis() - this.loadTime) % light.animDuration * 360f / light.animDuration : 0;
                light.draw(canvas, width, height);
            }
            for (BreathLightItem breath : this.breaths) {
                // The breath light: the screen's edge in its colours in turn, all of them over its duration.
                long step = (SystemClock.uptimeMillis() - this.loadTime) * breath.colors.length / breath.duration;
                this.edge.setColor(breath.colors[(int) (step % breath.colors.length)]);
                this.edge.setStrokeWidth(breath.width);
                canvas.drawRect(breath.width / 2f, breath.width / 2f, width - breath.width / 2f, height - breath.width / 2f, this.edge);
            }
            this.holder.unlockCanvasAndPost(canvas);
        }
        this.handler.postDelayed(this, 40);
    }
}
