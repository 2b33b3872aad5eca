package com.android.customization.model.shadow;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelableCreatorFactory;

/**
 * An icon shadow style that the icon picker offers; it travels in an Intent as a parcel.
 */
public class IconShadowOption implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableCreatorFactory(19);

    public IconShadowOption() {
    }

    public IconShadowOption(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
