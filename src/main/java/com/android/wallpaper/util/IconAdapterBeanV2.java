package com.android.wallpaper.util;

/**
 * The colour icon pack config as the server sends it; a non-empty zipUrl means the pack comes as
 * a zip.
 */
public class IconAdapterBeanV2 {
    private String zipUrl;

    public String getZipUrl() {
        return this.zipUrl;
    }
}
