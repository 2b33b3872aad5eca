package com.welrovan.theme.store.config;

import android.content.Context;
import android.preference.PreferenceManager;

import java.io.File;
import java.util.Scanner;

import org.json.JSONObject;

/**
 * The wallpaper store's configuration: its wallpaper lists by name, read from the file the store
 * saves (wallpaper_config.json, or wallpaper_config_test.json in test mode).
 */
public final class WpaperConfigService {
    public static JSONObject config = new JSONObject();

    private WpaperConfigService() {
    }

    /** Reads the configuration again, from the file of the current mode; none gives empty lists. */
    public static void reload(Context context) {
        boolean testMode = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("wallpaper_test_mode", false);
        File file = new File(context.getFilesDir(), testMode ? "wallpaper_config_test.json" : "wallpaper_config.json");
        try (Scanner in = new Scanner(file, "UTF-8")) {
            config = new JSONObject(in.useDelimiter("\\A").next());
        } catch (Exception e) {
            config = new JSONObject();
        }
    }
}
