package com.android.customization.model.color;

/**
 * A custom colour option of the theme picker, grouped by its tag; ColorCustomInfo is one of its
 * named colour sets.
 */
public abstract class ColorCustomOption extends ColorOption {
    protected String tag;

    public String getTag() {
        return this.tag;
    }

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
