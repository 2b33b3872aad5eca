/*
 * Carries an icon background's title through a parcel as the single string it writes and reads
 * back. Its creator comes from ParcelableCreatorFactory kind 17.
 */
package com.android.customization.model.iconback;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelableCreatorFactory;

/**
 * An icon background that the icon picker offers, known by its title.
 */
public class IconBackOption implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableCreatorFactory(17);
    public String backTitle;

    public IconBackOption() {
    }

    public IconBackOption(Parcel parcel) {
        // Reads in the same order that writeToParcel writes, and a null title comes back as null.
        this.backTitle = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.backTitle);
    }
}
