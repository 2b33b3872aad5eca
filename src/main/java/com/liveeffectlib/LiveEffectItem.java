package com.liveeffectlib;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A live effect that can be put on the screen, known by its name.
 */
public class LiveEffectItem implements Parcelable {
    public final String name;

    public LiveEffectItem(String name) {
        this.name = name;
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

    public static final Creator<LiveEffectItem> CREATOR = new Creator<LiveEffectItem>() {
        @Override
        public LiveEffectItem createFromParcel(Parcel source) {
            return new LiveEffectItem(source.readString());
        }

        @Override
        public LiveEffectItem[] newArray(int size) {
            return new LiveEffectItem[size];
        }
    };
}
