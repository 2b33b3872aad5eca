/*
 * Holds one hot word and the strings that go with it, and makes it parcelable so it can pass
 * between components.
 */
package com.example.search.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelableCreatorFactory;

/**
 * A hot search word of the search screen, with where it leads and where it came from.
 */
public class HotWordInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableCreatorFactory(16);
    public String word;
    public String url;
    public String iconUrl;
    public String tag;
    public String source;
    public String category;
    public String description;
    public String extra;
    public String reportUrl;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the nine strings in a fixed order; whatever reads the parcel back must read them in
     * exactly this order. Parcel.writeString accepts null, so unset fields are allowed.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.word);
        parcel.writeString(this.url);
        parcel.writeString(this.iconUrl);
        parcel.writeString(this.tag);
        parcel.writeString(this.source);
        parcel.writeString(this.category);
        parcel.writeString(this.description);
        parcel.writeString(this.extra);
        parcel.writeString(this.reportUrl);
    }
}
