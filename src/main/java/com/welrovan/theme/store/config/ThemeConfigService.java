package com.welrovan.theme.store.config;

import java.io.File;
import java.util.Scanner;

import unnamed.StoragePaths;

/**
 * The theme store's configuration: the JSON list of the store's themes, read from the file the
 * store saves beside the downloaded themes (theme_config.json in StoragePaths.themeDir).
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
}
