package com.welrovan.theme.store.config;

import android.content.Context;

import java.io.File;
import java.util.Scanner;

import kotlin.jvm.functions.Function0;

import unnamed.FileHelper;
import unnamed.StoragePaths;

/**
 * The theme store's configuration: the JSON list of the store's themes, read from the file the
 * store saves beside the downloaded themes (theme_config.json in StoragePaths.themeDir), fetched
 * from the url of setting "theme_config_url" on a fresh install.
 */
public final class ThemeConfigService {
    private ThemeConfigService() {
    }

    /** The saved configuration, or null before the store saved one. */
    public static String getThemeConfig() throws Exception {
        File file = new File(StoragePaths.themeDir, "theme_config.json");
        if (!file.exists()) {
            return null;
        }
        try (Scanner in = new Scanner(file, "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }

    /** On a fresh install, fetches the configuration and then runs done on the main thread (FileHelper.fetch). */
    public static void fetch(Context context, Function0 done) {
        FileHelper.fetch(context, "theme_config_url", new File(StoragePaths.themeDir, "theme_config.json"), done);
    }
}
