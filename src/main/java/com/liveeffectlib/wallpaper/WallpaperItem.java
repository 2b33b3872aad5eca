/*
 * Carries a store wallpaper's fields between components by writing them into a Parcel in a fixed
 * order. Reading them back is left to the shared ParcelCreator (kind 20), which must read the same
 * fields in the same order.
 */
package com.liveeffectlib.wallpaper;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator;

/**
 * One wallpaper of the store: its name, images, tags and sizes, and the live-wallpaper service
 * (package and class) or video that plays it.
 */
public class WallpaperItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(20);

    public String name;
    public String thumbnailUrl;
    public String imageUrl;
    public boolean isLocal;
    public String[] tags;
    public String[] categories;
    public String description;
    public long size;
    public int width;
    public int height;
    public int type;
    public int downloads;
    public String packageName;
    public String className;
    public String videoUrl;
    public long createTime;
    public boolean isNew;
    public long updateTime;
    public boolean isPremium;

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order of these writes is the wire format: adding, dropping or reordering one changes
        // what the reading side gets unless it changes with it.
        parcel.writeString(this.name);
        parcel.writeString(this.thumbnailUrl);
        parcel.writeString(this.imageUrl);
        // Each boolean goes as one byte, 1 for true and 0 for false.
        parcel.writeByte((byte) (this.isLocal ? 1 : 0));
        // writeStringArray takes a null array and records it as length -1, so tags and categories
        // may be null here.
        parcel.writeStringArray(this.tags);
        parcel.writeStringArray(this.categories);
        parcel.writeString(this.description);
        parcel.writeLong(this.size);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
        parcel.writeInt(this.type);
        parcel.writeInt(this.downloads);
        parcel.writeString(this.packageName);
        parcel.writeString(this.className);
        parcel.writeString(this.videoUrl);
        parcel.writeLong(this.createTime);
        parcel.writeByte((byte) (this.isNew ? 1 : 0));
        parcel.writeLong(this.updateTime);
        parcel.writeByte((byte) (this.isPremium ? 1 : 0));
    }
}
