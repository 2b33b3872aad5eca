package com.android.customization.model.shape;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelableCreatorFactory;

/**
 * An icon shape that the icon picker offers; it travels in an Intent as a parcel.
 */
public class IconShapeOption implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableCreatorFactory(20);

    public IconShapeOption() {
    }

    public IconShapeOption(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
