package com.android.customization.picker.data.config;

/**
 * The kinds of widget a theme's widget config names; OTHER is any widget of no particular kind.
 */
public enum WidgetType {
    OTHER
}
