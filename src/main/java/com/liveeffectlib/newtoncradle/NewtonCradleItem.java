package com.liveeffectlib.newtoncradle;

import android.os.Parcel;
import android.os.Parcelable;

import com.liveeffectlib.LiveEffectItem;

import unnamed.ParcelCreator;

/**
 * The Newton's cradle live effect: a row of balls swinging at a speed.
 */
public class NewtonCradleItem extends LiveEffectItem {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(0);
    public boolean enabled;
    public float speed;
    public int count;

    public NewtonCradleItem(String name) {
        super(name);
    }

    /** Reads the name; the creator reads the rest. */
    public NewtonCradleItem(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeByte((byte) (this.enabled ? 1 : 0));
        parcel.writeFloat(this.speed);
        parcel.writeInt(this.count);
    }
}
