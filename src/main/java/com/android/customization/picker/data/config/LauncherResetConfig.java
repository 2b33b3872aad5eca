package com.android.customization.picker.data.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.ParcelableCreatorFactory;

/**
 * A reset of the launcher's layout handed over by the theme picker: the widgets to place, the
 * gravity of each page's icons, and the time it was made (a config is applied once).
 */
public class LauncherResetConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableCreatorFactory(23);
    private final List<WidgetConfig> widgets;
    private final LayoutGravity layoutGravity;
    private final boolean resetIcons;
    private final int version;
    private final long timestamp;

    public LauncherResetConfig(final List<WidgetConfig> widgets, final LayoutGravity layoutGravity, final boolean resetIcons, final int version, final long timestamp) {
        this.widgets = widgets;
        this.layoutGravity = layoutGravity;
        this.resetIcons = resetIcons;
        this.version = version;
        this.timestamp = timestamp;
    }

    public List<WidgetConfig> getWidgets() {
        return this.widgets;
    }

    public LayoutGravity getLayoutGravity() {
        return this.layoutGravity;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.widgets.size());
        for (WidgetConfig widget : this.widgets) {
            widget.writeToParcel(parcel, flags);
        }
        parcel.writeString(this.layoutGravity.name());
        parcel.writeInt(this.resetIcons ? 1 : 0);
        parcel.writeInt(this.version);
        parcel.writeLong(this.timestamp);
    }
}
