package com.android.customization.model.shape;

import android.graphics.Path;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.graphics.PathParser;

import unnamed.ParcelableCreatorFactory;

/**
 * An icon shape that the icon picker offers, as SVG path data; it travels in an Intent as a parcel.
 */
public class IconShapeOption implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableCreatorFactory(20);
    public String pathData;

    public IconShapeOption() {
    }

    public IconShapeOption(Parcel parcel) {
        this.pathData = parcel.readString();
    }

    /** The shape's outline, parsed from its path data. */
    public Path getPath() {
        return PathParser.createPathFromPathData(this.pathData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.pathData);
    }
}
