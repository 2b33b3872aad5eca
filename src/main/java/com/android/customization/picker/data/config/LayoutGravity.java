package com.android.customization.picker.data.config;

/**
 * Where a launcher reset config gathers the icons of each page.
 */
public enum LayoutGravity {
    TOP,
    BOTTOM
}
