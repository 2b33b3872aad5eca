/*
 * Builds a chooser of the current user's launcher activities whose ticked set starts as the saved
 * hidden apps. onCreate turns each saved App record into a ComponentKey in selectedKeys, wraps
 * each launcher activity in an AppEntry in apps, then stacks the list, cancel and ok buttons
 * vertically. Tapping ok runs saveHiddenApps, which turns selectedKeys back into App records,
 * stores them as a JSON array through SettingData, and finishes with RESULT_OK.
 */
package com.welrovan.select.activities;

import android.content.ComponentName;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.os.Bundle;
import android.os.Process;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jallevia.launcher.hideapps.App;
import com.jallevia.launcher.setting.data.SettingData;
import com.liblauncher.compat.ComponentKey;

import java.util.ArrayList;
import java.util.HashSet;

import unnamed.AppEntry;
import unnamed.ClickHandler;
import unnamed.LauncherHelper;
import unnamed.MultiTypeAdapter;
import unnamed.UserHandleCompat;


/**
 * The screen that chooses apps for its caller: apps lists them (null until loaded), selectedKeys
 * holds the chosen ones, at first the hidden apps; ok keeps them as the hidden apps, cancel returns
 * with no choice.
 */
public class ChoseAppsActivity extends AppCompatActivity {
    public Button cancelButton;
    public ArrayList<AppEntry> apps;
    public final HashSet<ComponentKey> selectedKeys = new HashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.cancelButton = new Button(this);
        this.cancelButton.setText(android.R.string.cancel);
        this.cancelButton.setOnClickListener(new ClickHandler(this, 3));
        for (App hidden : App.getHiddenApps(this)) {
            // The user handle is saved as the handle's hashCode and is read back here from its
            // decimal text, so saveHiddenApps must keep writing that same number.
            this.selectedKeys.add(new ComponentKey(ComponentName.unflattenFromString(hidden.getComponentName()),
                    UserHandleCompat.fromString(String.valueOf(hidden.getUserHandle()))));
        }
        this.apps = new ArrayList<>();
        // A null package asks LauncherApps for the activities of every package, but only for this
        // process's own user profile.
        for (LauncherActivityInfo info : getSystemService(LauncherApps.class).getActivityList(null, Process.myUserHandle())) {
            AppEntry app = new AppEntry(info.getComponentName().flattenToString());
            app.title = String.valueOf(info.getLabel());
            app.icon = LauncherHelper.toBitmap(info.getIcon(0), 0, 0, 7);
            app.componentName = info.getComponentName();
            // Stores the same hashCode form of the user that saveHiddenApps writes, so an entry
            // can be matched against a key's user.
            app.userHandleStr = String.valueOf(info.getUser().hashCode());
            this.apps.add(app);
        }
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new MultiTypeAdapter(this, 2));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Width -1 (MATCH_PARENT), height 0 and weight 1 let the list take whatever height is left
        // once both buttons are placed below it.
        root.addView(list, new LinearLayout.LayoutParams(-1, 0, 1f));
        root.addView(this.cancelButton);
        Button ok = new Button(this);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> saveHiddenApps());
        root.addView(ok);
        setContentView(root);
    }

    /** Keeps the ticked apps as the hidden apps (pref_hide_apps_json), then returns. */
    private void saveHiddenApps() {
        ArrayList<App> hidden = new ArrayList<>();
        // The saved array follows HashSet iteration order, not the order of apps on screen.
        for (ComponentKey key : this.selectedKeys) {
            App app = new App();
            app.setComponentName(key.componentName.flattenToString());
            app.setUserHandle(key.user.hashCode());
            hidden.add(app);
        }
        SettingData.setHideAppsJson(this, new Gson().toJson(hidden), true);
        setResult(RESULT_OK);
        // setResult comes before finish so the caller receives RESULT_OK.
        finish();
    }
}
