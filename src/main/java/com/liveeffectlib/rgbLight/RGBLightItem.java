package com.liveeffectlib.rgbLight;

import android.os.Parcel;
import android.os.Parcelable;

import com.liveeffectlib.LiveEffectItem;

import unnamed.ParcelCreator;

/**
 * The RGB edge-light live effect: colours running round the screen border, with the corner radii and the notch it goes round.
 */
public class RGBLightItem extends LiveEffectItem {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(10);
    public int mode;
    public int[] colors;
    public int speed;
    public int topRadius = 30;
    public int bottomRadius = 30;
    public int borderWidth = 20;
    public boolean notchEnabled;
    public int notchTopWidth = 300;
    public int notchBottomWidth = 300;
    public int notchHeight = 100;
    public int notchTopRadius = 50;
    public int notchBottomRadius = 50;
    public boolean enabled;

    public RGBLightItem(String name) {
        super(name);
    }

    /** Reads the name; the creator reads the rest. */
    public RGBLightItem(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.mode);
        parcel.writeIntArray(this.colors);
        parcel.writeInt(this.speed);
        parcel.writeInt(this.topRadius);
        parcel.writeInt(this.bottomRadius);
        parcel.writeInt(this.borderWidth);
        parcel.writeByte((byte) (this.notchEnabled ? 1 : 0));
        parcel.writeInt(this.notchTopWidth);
        parcel.writeInt(this.notchBottomWidth);
        parcel.writeInt(this.notchHeight);
        parcel.writeInt(this.notchTopRadius);
        parcel.writeInt(this.notchBottomRadius);
        parcel.writeByte((byte) (this.enabled ? 1 : 0));
    }
}
