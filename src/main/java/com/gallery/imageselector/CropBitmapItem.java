package com.gallery.imageselector;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelableCreatorFactory;

/**
 * A picked image and, once the user has cropped it, the file the crop was saved to.
 */
public class CropBitmapItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableCreatorFactory(8);
    public String sourcePath;
    public String cropPath;
    public boolean cropped;
    public Uri uri;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.sourcePath);
        parcel.writeString(this.cropPath);
        parcel.writeByte((byte) (this.cropped ? 1 : 0));
        parcel.writeParcelable(this.uri, flags);
    }
}
