package com.weather.widget;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.AlarmClock;
import android.view.View;
import android.widget.TextClock;

import androidx.core.content.ContextCompat;

import unnamed.ActionDispatchReceiver;
import unnamed.ActionReceiver;
import unnamed.BuildFlags;
import unnamed.CallbackDispatcher;
import unnamed.ColorInfo;
import unnamed.CallbackRunnable;
import unnamed.LauncherHelper2;
import unnamed.MultiClickListener;
import unnamed.PrefsUtils;
import unnamed.PurchaseCallback;
import unnamed.ThemeColors;
import unnamed.WeatherPlace;
import unnamed.WeatherTextHolder;

/**
 * The digital weather clock widget: its text is dark, light, or (auto) whatever reads best on the
 * wallpaper. Its weather comes from the weather server whose URL is the weather setting "weather_url".
 */
public class LiuDigtalClock extends TextClock {
    public boolean autoColor = true;
    public boolean darkColor;
    public boolean lightColor;
    public String weather;
    public int mDarkColor = Color.BLACK;
    public int mLightColor = Color.WHITE;
    /** Whether the live (animated-style) weather icons are used. */
    public boolean userLiveWeatherIcon;
    /** The place's weather, once known. */
    public WeatherPlace weatherPlace;
    /** Checks on unlock whether the weather is due again. */
    private final ActionReceiver unlockReceiver = new ActionReceiver(this, 11);
    /** Hears the system wallpaper's new colours and recolours the text (CallbackRunnable kind 17). */
    private final WallpaperManager.OnColorsChangedListener colorsListener = (colors, which) -> {
        if (colors != null && (which & WallpaperManager.FLAG_SYSTEM) != 0) {
            post(new CallbackRunnable(17, this, toColorInfos(colors)));
        }
    };
    /** The settings' colour row sends this with "extra_color" Auto, Dark or Light. */
    public static final String ACTION_COLOR = "com.weather.widget.action_clock_color";
    /** Takes that colour (ActionDispatchReceiver kind 6). */
    private final ActionDispatchReceiver colorReceiver = new ActionDispatchReceiver(this, 6);

    /** Shows the weather any clock fetched once it is kept ("weather_data"). */
    private final SharedPreferences.OnSharedPreferenceChangeListener weatherListener = (prefs, key) -> {
        if ("weather_data".equals(key)) {
            onWallpaperChange();
        }
    };

    public LiuDigtalClock(Context context) {
        super(context);
        setOnClickListener(new MultiClickListener(this, 11));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ContextCompat.registerReceiver(getContext(), this.unlockReceiver, new IntentFilter(Intent.ACTION_USER_PRESENT), ContextCompat.RECEIVER_NOT_EXPORTED);
        WallpaperManager wallpapers = WallpaperManager.getInstance(getContext());
        wallpapers.addOnColorsChangedListener(this.colorsListener, getHandler());
        // An auto-coloured clock starts in the colour that reads best on the wallpaper it is put
        // on (CallbackRunnable kind 19).
        WallpaperColors colors = wallpapers.getWallpaperColors(WallpaperManager.FLAG_SYSTEM);
        if (this.autoColor && colors != null) {
            post(new CallbackRunnable(19, new PurchaseCallback(new WeatherTextHolder(this), getContext()), toColorInfos(colors)));
        }
        ContextCompat.registerReceiver(getContext(), this.colorReceiver, new IntentFilter(ACTION_COLOR), ContextCompat.RECEIVER_NOT_EXPORTED);
        WidgetWeatherActivity.getWeatherPrefs(getContext()).registerOnSharedPreferenceChangeListener(this.weatherListener);
        // A clock with no weather update yet (no "time_stamp") fetches it when first shown; from
        // then on an unlock fetches it again once it is 5 hours old (ActionReceiver kind 11).
        if (getPrefs(this).getLong("time_stamp", 0) == 0) {
            automaticUpdateWeather(getContext(), this);
        }
        // The weather last fetched (kept in "weather_data") shows at once (CallbackRunnable kind 18).
        if (WidgetWeatherActivity.readWeatherData(WidgetWeatherActivity.getWeatherPrefs(getContext())) != null) {
            onWallpaperChange();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        getContext().unregisterReceiver(this.unlockReceiver);
        WallpaperManager.getInstance(getContext()).removeOnColorsChangedListener(this.colorsListener);
        getContext().unregisterReceiver(this.colorReceiver);
        WidgetWeatherActivity.getWeatherPrefs(getContext()).unregisterOnSharedPreferenceChangeListener(this.weatherListener);
        super.onDetachedFromWindow();
    }

    public void setWeatherColorModeIsAuto(boolean auto) {
        this.autoColor = auto;
    }

    public void updateTextColor(int color) {
        setTextColor(color);
    }

    public static void setAutoColor(LiuDigtalClock clock, boolean auto) {
        clock.autoColor = auto;
    }

    public static void setDarkColor(LiuDigtalClock clock, boolean dark) {
        clock.darkColor = dark;
    }

    public static void setLightColor(LiuDigtalClock clock, boolean light) {
        clock.lightColor = light;
    }

    /**
     * Colours the text for the current wallpaper and colour choice, and shows the weather icon
     * (CallbackRunnable kind 18, on the UI thread).
     */
    public void onWallpaperChange() {
        WallpaperColors colors = WallpaperManager.getInstance(getContext()).getWallpaperColors(WallpaperManager.FLAG_SYSTEM);
        post(new CallbackRunnable(18, new PurchaseCallback(this, getContext()), colors == null ? null : new ColorInfo(colors.getPrimaryColor().toArgb())));
    }

    public static boolean isAutoColor(LiuDigtalClock clock) {
        return clock.autoColor;
    }

    public static boolean isDarkColor(LiuDigtalClock clock) {
        return clock.darkColor;
    }

    public static boolean isLightColor(LiuDigtalClock clock) {
        return clock.lightColor;
    }

    public static WeatherPlace getWeather(LiuDigtalClock clock) {
        return clock.weatherPlace;
    }

    public static Context getClockContext(LiuDigtalClock clock) {
        return clock.getContext();
    }

    /** Shows the weather icon before the time. */
    public void updateImageColor(int iconRes) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
    }

    /** With auto colour, dark text over a light wallpaper colour (colors[0]) and light text over a dark one. */
    public static void applyColors(LiuDigtalClock clock, ColorInfo[] colors) {
        if (clock.autoColor && colors.length > 0 && colors[0] != null) {
            clock.updateTextColor(ThemeColors.getInstance().isLight(colors[0]) ? clock.mDarkColor : clock.mLightColor);
        }
    }

    /** The wallpaper's primary, secondary and tertiary colours (null where it has none). */
    static ColorInfo[] toColorInfos(WallpaperColors colors) {
        Color[] all = {colors.getPrimaryColor(), colors.getSecondaryColor(), colors.getTertiaryColor()};
        ColorInfo[] infos = new ColorInfo[all.length];
        for (int i = 0; i < all.length; i++) {
            infos[i] = all[i] == null ? null : new ColorInfo(all[i].toArgb());
        }
        return infos;
    }

    public static SharedPreferences getPrefs(LiuDigtalClock clock) {
        return clock.getContext().getSharedPreferences("liu_digital_clock", Context.MODE_PRIVATE);
    }

    /**
     * Keeps the weather the server sent, also as "weather_data" where WidgetWeatherActivity.readWeatherPlace
     * reads it; every clock shown, this one too, shows it on that (weatherListener).
     */
    public static void onWeatherResult(LiuDigtalClock clock, String json) {
        clock.weather = json;
        WeatherPlace place = new WeatherPlace();
        if (PrefsUtils.parseWeather(json, place) != null) {
            clock.weatherPlace = place;
            WidgetWeatherActivity.getWeatherPrefs(clock.getContext()).edit().putString("weather_data", json).apply();
        }
    }

    /** Fetches the weather in the background and notes the time of the update ("time_stamp"). */
    public static void automaticUpdateWeather(Context context, LiuDigtalClock clock) {
        getPrefs(clock).edit().putLong("time_stamp", System.currentTimeMillis()).apply();
        String url = WidgetWeatherActivity.getWeatherSettings(context).getString("weather_url", null);
        if (url == null) {
            return;
        }
        new Thread(() -> {
            try {
                String weather = LauncherHelper2.fetchUrlContent(url, new Bundle());
                clock.post(() -> new CallbackDispatcher(clock, 11).back(weather));
            } catch (Exception e) {
            }
        }).start();
    }

    /** The device's clock app (its alarms screen), or null when none is installed. */
    public static Intent getClockIntent(Context context) {
        Intent intent = new Intent(AlarmClock.ACTION_SHOW_ALARMS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent.resolveActivity(context.getPackageManager()) != null ? intent : null;
    }

    /** A tap on the clock opens the clock app. */
    public static void handleClick(LiuDigtalClock clock, View view) {
        Intent intent = getClockIntent(clock.getContext());
        if (intent != null) {
            BuildFlags.startActivitySafely(clock.getContext(), intent);
        }
    }
}
