package com.iconlib.edit.studio.bean;

/**
 * One fill colour of an icon layer.
 */
public final class ColorInfo {
    public int color;
}
