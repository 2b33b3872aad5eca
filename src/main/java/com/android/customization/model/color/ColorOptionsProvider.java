package com.android.customization.model.color;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

import unnamed.ColorScheme;

/**
 * The preset colour options of a style package: its array "color_bundles" names the bundles, each
 * with a title "bundle_name_<name>", a seed colour "color_primary_<name>" and an optional style
 * "color_style_<name>". ThemeLoadCoroutine (kind 0) builds colorOptions from them.
 */
public class ColorOptionsProvider {
    public final Context context;
    public final Resources resources;
    public final String packageName;
    public List colorOptions = new ArrayList();

    public ColorOptionsProvider(Context context, Resources resources, String packageName) {
        this.context = context;
        this.resources = resources;
        this.packageName = packageName;
    }

    /** The seed colour of a bundle. */
    public int getSeedColor(String bundleName) {
        return this.resources.getColor(this.resources.getIdentifier("color_primary_" + bundleName, "color", this.packageName), null);
    }

    /** The preview swatches of a scheme: primary, secondary, tertiary and neutral, in the scheme's own tone. */
    public static int[] getPreviewColors(ColorOptionsProvider provider, ColorScheme scheme, int seed) {
        int shade = scheme.dark ? 3 : 7;
        return new int[] {scheme.accent1.get(shade), scheme.accent2.get(shade), scheme.accent3.get(shade), scheme.neutral1.get(shade)};
    }
}
