package com.jallevia.widget.rahmen;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;

/** Keeps the photo frame widget's configuration in the prefs "rahmen_share_pre". */
public class RahmenStore {
    private final SharedPreferences prefs;

    public RahmenStore(Context context) {
        this.prefs = context.getSharedPreferences("rahmen_share_pre", Context.MODE_PRIVATE);
    }

    public void save(RahmenConfig config) {
        this.prefs.edit().putString("paths", TextUtils.join("|", config.paths)).apply();
    }

    public RahmenConfig load() {
        RahmenConfig config = new RahmenConfig();
        String paths = this.prefs.getString("paths", "");
        if (!paths.isEmpty()) {
            config.paths = new ArrayList<>(Arrays.asList(paths.split("\\|")));
        }
        return config;
    }
}
