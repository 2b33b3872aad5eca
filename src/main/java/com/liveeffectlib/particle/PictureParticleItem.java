/*
 * Holds the picture-particle settings and writes them to a Parcel after the base item's name.
 */
package com.liveeffectlib.particle;

import android.os.Parcel;
import android.os.Parcelable;

import com.liveeffectlib.LiveEffectItem;

import unnamed.ParcelCreator;

/**
 * The picture-particle live effect: copies of a picture drifting over the screen.
 */
public class PictureParticleItem extends LiveEffectItem {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(7);
    public int count;
    public boolean rotate;
    public float speed;
    public boolean fade;
    public int minSize;
    public int maxSize;
    public String picturePath;

    public PictureParticleItem(String name) {
        super(name);
    }

    /** Reads the name; the creator reads the rest. */
    public PictureParticleItem(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Fields go out in a fixed order: count, rotate, speed, fade, minSize, maxSize,
        // picturePath. Whatever reads them back must take them in that same order, reading each
        // boolean as one byte, 1 for true and 0 for false.
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.count);
        parcel.writeByte((byte) (this.rotate ? 1 : 0));
        parcel.writeFloat(this.speed);
        parcel.writeByte((byte) (this.fade ? 1 : 0));
        parcel.writeInt(this.minSize);
        parcel.writeInt(this.maxSize);
        parcel.writeString(this.picturePath);
    }
}
