package com.liveeffectlib.wallpaper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.PrefsUtils;
import unnamed.RGBLightEffect;

/**
 * The engine of both live-effect wallpapers: while visible it draws, a frame every 40 ms, the
 * background picture and over it the RGB lights that the editor saved (PREF_ITEMS), as their
 * preview draws them; it reads them again on "action_changed_live_wallpaper_items".
 */
public class LiveEffectEngine extends WallpaperService.Engine implements Runnable {
    /** The editor's saved wallpaper: {"background": uri, "effects": [{"name", "colors"}]}. */
    public static final String PREF_ITEMS = "pref_live_wallpaper_items";
    private final WallpaperService service;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ArrayList<RGBLightEffect> lights = new ArrayList<>();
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

    /** Reads the saved background picture and RGB lights. */
    private void load() {
        this.lights.clear();
        this.background = null;
        try {
            JSONObject saved = new JSONObject(PrefsUtils.getPrefs(this.service).getString(PREF_ITEMS, "{}"));
            JSONArray effects = saved.optJSONArray("effects");
            for (int i = 0; effects != null && i < effects.length(); i++) {
                JSONArray colors = effects.getJSONObject(i).optJSONArray("colors");
                if ("rgb_light".equals(effects.getJSONObject(i).getString("name")) && colors != null) {
                    RGBLightEffect light = new RGBLightEffect(new View(this.service));
                    light.colors = new int[colors.length()];
                    for (int c = 0; c < colors.length(); c++) {
                        light.colors[c] = colors.getInt(c);
                    }
                    this.lights.add(light);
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
                light.draw(canvas, width, height);
            }
            this.holder.unlockCanvasAndPost(canvas);
        }
        this.handler.postDelayed(this, 40);
    }
}
