package com.liveeffectlib.rgbLight;

import android.os.Parcel;
import android.os.Parcelable;

import com.liveeffectlib.LiveEffectItem;

import unnamed.ParcelableCreatorFactory;

/**
 * The breath-light edge effect: colours pulsing along the screen edge at a width, brightness and cycle duration.
 */
public class BreathLightItem extends LiveEffectItem {
    public static final Parcelable.Creator CREATOR = new ParcelableCreatorFactory(4);
    public int[] colors;
    public int width = 32;
    public float brightness = 0.8f;
    public int duration = 4000;
    public boolean enabled;

    public BreathLightItem(String name) {
        super(name);
    }

    /** Reads the name; the creator reads the rest. */
    public BreathLightItem(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeIntArray(this.colors);
        parcel.writeInt(this.width);
        parcel.writeFloat(this.brightness);
        parcel.writeInt(this.duration);
        parcel.writeByte((byte) (this.enabled ? 1 : 0));
    }
}
