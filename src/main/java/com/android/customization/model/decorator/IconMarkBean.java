package com.android.customization.model.decorator;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelableCreatorFactory;

/**
 * A badge style that the icon decorator picker offers for app icons; it travels in an Intent as a parcel.
 */
public class IconMarkBean implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableCreatorFactory(18);

    public IconMarkBean() {
    }

    public IconMarkBean(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
