package com.welrovan.select.activities;

import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.os.Bundle;
import android.os.Process;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.liblauncher.compat.ComponentKey;

import java.util.ArrayList;
import java.util.HashSet;

import unnamed.AppEntry;
import unnamed.ClickHandler;
import unnamed.LauncherHelper;
import unnamed.MultiTypeAdapter;


/**
 * The screen that chooses apps for its caller: apps lists them (null until loaded), selectedKeys
 * holds the chosen ones; cancel returns with no choice.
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
        this.apps = new ArrayList<>();
        for (LauncherActivityInfo info : getSystemService(LauncherApps.class).getActivityList(null, Process.myUserHandle())) {
            AppEntry app = new AppEntry(info.getComponentName().flattenToString());
            app.title = String.valueOf(info.getLabel());
            app.icon = LauncherHelper.toBitmap(info.getIcon(0), 0, 0, 7);
            app.componentName = info.getComponentName();
            app.userHandleStr = String.valueOf(info.getUser().hashCode());
            this.apps.add(app);
        }
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new MultiTypeAdapter(this, 2));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(list, new LinearLayout.LayoutParams(-1, 0, 1f));
        root.addView(this.cancelButton);
        setContentView(root);
    }
}
