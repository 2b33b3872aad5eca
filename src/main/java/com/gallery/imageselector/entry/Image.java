/*
 * Holds a single gallery image as plain public fields; it can be built empty or with all five
 * values at once, and can be written to a Parcel.
 */
package com.gallery.imageselector.entry;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelableCreatorFactory;

/**
 * One image of the device's gallery: its file, when it was added, its name, size and content uri.
 */
public class Image implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableCreatorFactory(22);
    public String path;
    public long time;
    public String name;
    public long size;
    public Uri uri;

    public Image() {
    }

    public Image(String path, long time, String name, long size, Uri uri) {
        this.path = path;
        this.time = time;
        this.name = name;
        this.size = size;
        this.uri = uri;
    }

    /**
     * A zero return marks no special contents, such as file descriptors, in the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The CREATOR must read these values back in exactly this order: path, time, name, then
        // size.
        parcel.writeString(this.path);
        parcel.writeLong(this.time);
        parcel.writeString(this.name);
        parcel.writeLong(this.size);
    }
}
