package com.welrovan.theme.store.config;

import android.content.Context;
import android.preference.PreferenceManager;

import java.io.File;
import java.util.Scanner;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

import unnamed.FileHelper;

/**
 * The wallpaper store's configuration: its wallpaper lists by name, read from the file the store
 * saves (wallpaper_config.json, or wallpaper_config_test.json in test mode), fetched from the url of
 * setting "wallpaper_config_url" on a fresh install.
 */
public final class WpaperConfigService {
    public static JSONObject config = new JSONObject();

    private WpaperConfigService() {
    }

    /**
     * Reads the configuration again, from the file of the current mode; none gives empty lists. One
     * reader at a time: the store tab's worker and the main thread both read it.
     */
    public static synchronized void reload(Context context) {
        try (Scanner in = new Scanner(file(context), "UTF-8")) {
            config = new JSONObject(in.useDelimiter("\\A").next());
        } catch (Exception e) {
            config = new JSONObject();
        }
    }

    /** On a fresh install, fetches the configuration of the current mode, then runs done on the main thread (FileHelper.fetch). */
    public static void fetch(Context context, Function0 done) {
        FileHelper.fetch(context, "wallpaper_config_url", file(context), done);
    }

    private static File file(Context context) {
        boolean testMode = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("wallpaper_test_mode", false);
        return new File(context.getFilesDir(), testMode ? "wallpaper_config_test.json" : "wallpaper_config.json");
    }
}
