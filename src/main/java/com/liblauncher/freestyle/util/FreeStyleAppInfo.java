/*
 * An app in one slot of a free-style widget, written to a Parcel as its slot position followed by
 * its ComponentKey.
 */
package com.liblauncher.freestyle.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.liblauncher.compat.ComponentKey;

import unnamed.ParcelableCreatorFactory;

/**
 * An app placed on the free-style widget, at its slot position.
 */
public class FreeStyleAppInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableCreatorFactory(13);
    public int position;
    public ComponentKey componentKey;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order matters: the int comes first and the key second, and whatever reads the Parcel
        // has to follow that order.
        parcel.writeInt(this.position);
        parcel.writeParcelable(this.componentKey, flags);
    }
}
