package com.android.customization.model.color;

/**
 * A custom colour option of the theme picker; ColorCustomInfo is one of its named colour sets.
 */
public class ColorCustomOption {

    /** A named set of colours (ARGB ints). */
    public static class ColorCustomInfo {
        public final String name;
        public final int[] colors;

        public ColorCustomInfo(String name, int[] colors) {
            this.name = name;
            this.colors = colors;
        }
    }
}
