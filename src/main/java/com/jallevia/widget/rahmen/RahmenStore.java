package com.jallevia.widget.rahmen;

import android.content.Context;

import java.util.ArrayList;

import unnamed.SavedEntry;
import unnamed.TypedDelegate;

/**
 * Keeps the photo frame widget's pictures as an entry (id 0, its files) of the prefs
 * "rahmen_share_pre" (TypedDelegate kind 24).
 */
public class RahmenStore {
    private final TypedDelegate entries;

    public RahmenStore(Context context) {
        this.entries = new TypedDelegate(context);
    }

    public void save(RahmenConfig config) {
        SavedEntry entry = new SavedEntry(1);
        entry.files = new ArrayList<>(config.paths);
        entry.value = "";
        this.entries.saveEntry(entry);
    }

    public RahmenConfig load() {
        RahmenConfig config = new RahmenConfig();
        SavedEntry entry = this.entries.readEntry(0);
        if (entry != null && entry.files != null) {
            for (Object file : entry.files) {
                config.paths.add((String) file);
            }
        }
        return config;
    }
}
