/*
 * Holds one widget's fixed placement and writes it to a parcel as four strings followed by four
 * ints. Its creator, ParcelCreator kind 21, reads a parcel back. LauncherResetConfig writes each
 * widget inline after the widget count, so that order is also part of the reset config's parcel.
 */
package com.android.customization.picker.data.config;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator;

/**
 * A widget that a launcher reset config places on the desktop: its name (the look, e.g.
 * "internal_color_widget_1_1"), type and category markers, type identifier (a WidgetType), and its
 * cell and span on the page.
 */
public class WidgetConfig implements Parcelable {
    public static final Parcelable.Creator<WidgetConfig> CREATOR = new ParcelCreator(21);
    private final String widgetName;
    private final String widgetType;
    private final String widgetCategory;
    private final String widgetTypeIdentifier;
    private final int cellX;
    private final int cellY;
    private final int spanX;
    private final int spanY;

    /**
     * Stores the values as given, without checks, so null strings and zero or negative cells and
     * spans pass straight through.
     */
    public WidgetConfig(String widgetName, String widgetType, String widgetCategory, String widgetTypeIdentifier,
            int cellX, int cellY, int spanX, int spanY) {
        this.widgetName = widgetName;
        this.widgetType = widgetType;
        this.widgetCategory = widgetCategory;
        this.widgetTypeIdentifier = widgetTypeIdentifier;
        this.cellX = cellX;
        this.cellY = cellY;
        this.spanX = spanX;
        this.spanY = spanY;
    }

    public String getWidgetName() {
        return this.widgetName;
    }

    public String getWidgetType() {
        return this.widgetType;
    }

    public String getWidgetCategory() {
        return this.widgetCategory;
    }

    public String getWidgetTypeIdentifier() {
        return this.widgetTypeIdentifier;
    }

    public int getCellX() {
        return this.cellX;
    }

    public int getCellY() {
        return this.cellY;
    }

    public int getSpanX() {
        return this.spanX;
    }

    public int getSpanY() {
        return this.spanY;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The field order is the wire format: the four strings in declaration order, then cellX,
        // cellY, spanX and spanY. Reordering these writes shifts every value a reader takes,
        // including the fields after the widgets in LauncherResetConfig.
        parcel.writeString(this.widgetName);
        parcel.writeString(this.widgetType);
        parcel.writeString(this.widgetCategory);
        parcel.writeString(this.widgetTypeIdentifier);
        parcel.writeInt(this.cellX);
        parcel.writeInt(this.cellY);
        parcel.writeInt(this.spanX);
        parcel.writeInt(this.spanY);
    }
}
