package com.liveeffectlib;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelableCreatorFactory;

/**
 * A live effect that can be put on the screen, known by its name.
 */
public class LiveEffectItem implements Parcelable {
    public final String name;

    public LiveEffectItem(String name) {
        this.name = name;
    }

    public LiveEffectItem(Parcel parcel) {
        this(parcel.readString());
    }

    public String getName() {
        return this.name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
    }

    public static final Creator CREATOR = new ParcelableCreatorFactory(24);
}
