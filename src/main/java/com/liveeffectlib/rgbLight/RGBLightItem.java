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
    /** The settings screen's bars, as the light draws them (RGBLightEffect); duration is ms a turn, 0 still. */
    public int lineWidth = 10;
    public int cornerRadius = 40;
    public int lineLength;
    public int duration;
    public int innerRadius = 40;

    public RGBLightItem(String name) {
        super(name);
    }

    /** Reads the name and the bars' values; the creator reads the rest. */
    public RGBLightItem(Parcel parcel) {
        super(parcel);
        this.lineWidth = parcel.readInt();
        this.cornerRadius = parcel.readInt();
        this.lineLength = parcel.readInt();
        this.duration = parcel.readInt();
        this.innerRadius = parcel.readInt();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.lineWidth);
        parcel.writeInt(this.cornerRadius);
        parcel.writeInt(this.lineLength);
        parcel.writeInt(this.duration);
        parcel.writeInt(this.innerRadius);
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
