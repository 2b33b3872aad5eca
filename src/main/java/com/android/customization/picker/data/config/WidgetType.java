package com.android.customization.picker.data.config;

/**
 * The kinds of widget a theme's widget config names; OTHER is any widget of no particular kind.
 * STANDARD is a widget that is never matched to a placed one; the *_INTERNAL kinds are the
 * launcher's own compose (8032), new compose (8033) and weather (8097) widgets.
 */
public enum WidgetType {
    STANDARD, OTHER, COMPOSE_INTERNAL, NEW_COMPOSE_INTERNAL, OS_WEATHER_INTERNAL, CLOCK, WEATHER, CALENDAR, MUSIC,
    BATTERY, COUNTDOWN, GALLERY, QUOTE;

    /** The identifier configs and category markers name this kind by. */
    public String getTypeIdentifier() {
        return name();
    }
}
