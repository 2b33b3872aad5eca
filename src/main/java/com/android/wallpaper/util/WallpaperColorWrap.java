/*
 * Wraps one WallpaperColors so it can travel in a Parcel. writeToParcel writes it as a single
 * nested parcelable, and the Parcel constructor reads it back with the WallpaperColors class
 * loader, so the two must stay in step.
 */
package com.android.wallpaper.util;

import android.app.WallpaperColors;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator;

/**
 * The colours of a wallpaper, carried between the picker's screens.
 */
public class WallpaperColorWrap implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(19);
    public final WallpaperColors colors;

    public WallpaperColorWrap(WallpaperColors colors) {
        this.colors = colors;
    }

    public WallpaperColorWrap(Parcel parcel) {
        this.colors = parcel.readParcelable(WallpaperColors.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.colors, flags);
    }
}
