package com.gallery.imageselector.entry;

import android.net.Uri;

/** An image of the device's gallery: its file, when it was added, its name, size and content uri. */
public class Image {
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
}
