package com.jallevia.launcher.hideapps;

import android.content.Context;

import com.google.gson.Gson;
import com.jallevia.launcher.Workspace$25$2;
import com.jallevia.launcher.setting.data.SettingData;

import java.util.ArrayList;

/**
 * A hidden app as the hidden-apps list keeps it (JSON): its flattened component and its user.
 */
public class App {
    private String componentName;
    private int userHandle;

    /** The hidden-apps list (SettingData's pref_hide_apps_json); empty when nothing is hidden. */
    public static ArrayList<App> getHiddenApps(final Context context) {
        final ArrayList<App> apps = new Gson().fromJson(SettingData.getHideAppsJson(context), new Workspace$25$2().getType());
        return apps == null ? new ArrayList<>() : apps;
    }

    public String getComponentName() {
        return this.componentName;
    }

    public int getUserHandle() {
        return this.userHandle;
    }

    public void setComponentName(final String componentName) {
        this.componentName = componentName;
    }

    public void setUserHandle(final int userHandle) {
        this.userHandle = userHandle;
    }
}
