package com.android.customization.picker.data.config;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator;

/**
 * A widget that a launcher reset config places on the desktop: its provider, its kind and style,
 * and its cell and span on the page.
 */
public class WidgetConfig implements Parcelable {
    public static final Parcelable.Creator<WidgetConfig> CREATOR = new ParcelCreator(21);
    public final String packageName;
    public final String className;
    public final String widgetType;
    public final String style;
    public final int cellX;
    public final int cellY;
    public final int spanX;
    public final int spanY;

    public WidgetConfig(String packageName, String className, String widgetType, String style, int cellX, int cellY, int spanX, int spanY) {
        this.packageName = packageName;
        this.className = className;
        this.widgetType = widgetType;
        this.style = style;
        this.cellX = cellX;
        this.cellY = cellY;
        this.spanX = spanX;
        this.spanY = spanY;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.packageName);
        parcel.writeString(this.className);
        parcel.writeString(this.widgetType);
        parcel.writeString(this.style);
        parcel.writeInt(this.cellX);
        parcel.writeInt(this.cellY);
        parcel.writeInt(this.spanX);
        parcel.writeInt(this.spanY);
    }
}
