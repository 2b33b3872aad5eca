/*
 * Keeps one photo frame widget's picture file names in a TypedDelegate entry keyed by the id given
 * here. Save writes a copy of the config's paths, and load builds a fresh RahmenConfig from them.
 */
package com.jallevia.widget.rahmen;

import android.content.Context;

import java.util.ArrayList;

import unnamed.SavedEntry;
import unnamed.TypedDelegate;

/**
 * Keeps a photo frame widget's pictures as an entry (the widget's id, its files) of the prefs
 * "rahmen_share_pre" (TypedDelegate kind 24).
 */
public class RahmenStore {
    private final TypedDelegate entries;
    private final int id;

    public RahmenStore(Context context, int id) {
        this.entries = new TypedDelegate(context);
        this.id = id;
    }

    public void save(RahmenConfig config) {
        SavedEntry entry = new SavedEntry(1);
        entry.id = this.id;
        entry.files = new ArrayList<>(config.paths);
        entry.value = "";
        this.entries.saveEntry(entry);
    }

    public RahmenConfig load() {
        RahmenConfig config = new RahmenConfig();
        SavedEntry entry = this.entries.readEntry(this.id);
        // A widget with no saved entry, or an entry without files, loads as an empty config rather
        // than failing.
        if (entry != null && entry.files != null) {
            for (Object file : entry.files) {
                config.paths.add((String) file);
            }
        }
        return config;
    }
}
