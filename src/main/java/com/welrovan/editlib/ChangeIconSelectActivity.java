package com.welrovan.editlib;

import android.app.Activity;
import android.content.ComponentName;
import android.content.res.Resources;
import android.os.Bundle;

import java.util.ArrayList;

import unnamed.CallbackRunnable;
import unnamed.IconAdapter;
import unnamed.IconPackParser;
import unnamed.ThreadUtils;

/**
 * Offers the icons of an icon pack app (extra "package_name", titled by "app_name"), read off the
 * main thread (CallbackRunnable kind 1) and shown by IconsLoadedRunnable; the tapped one comes
 * back as extras "icon_pack" and "icon_res".
 */
public class ChangeIconSelectActivity extends Activity {
    public static final int REQUEST_CODE = 16;

    /** The icon pack offered (extra "package_name") and what is read from it. */
    public String iconPackPackage;
    public final IconPackParser iconPackParser = new IconPackParser();
    public Resources iconPackResources;
    public ArrayList iconNames = new ArrayList();
    public final IconAdapter iconAdapter = new IconAdapter();
    /** The app whose icon is being changed (extra "component"), or null. */
    public ComponentName componentName;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.iconAdapter.host = this;
        this.iconPackPackage = getIntent().getStringExtra("package_name");
        String component = getIntent().getStringExtra("component");
        this.componentName = component == null ? null : ComponentName.unflattenFromString(component);
        try {
            this.iconPackResources = getPackageManager().getResourcesForApplication(this.iconPackPackage);
        } catch (Exception e) {
        }
        setTitle(getIntent().getStringExtra("app_name"));
        ThreadUtils.execute(new CallbackRunnable(1, this, new ArrayList()));
    }
}
