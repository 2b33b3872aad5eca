package com.android.customization.picker.data.config;

/**
 * A widget that a launcher reset config places on the desktop.
 */
public class WidgetConfig {
}
