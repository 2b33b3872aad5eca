package com.welrovan.editlib;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

import unnamed.IconAdapter;
import unnamed.IconPackParser;

/**
 * Offers the icons of one app (extra "package_name", titled by "app_name"): one per activity it
 * starts from the launcher. The tapped one comes back as the activity's component (extra
 * "component").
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
        final PackageManager pm = getPackageManager();
        final List<ResolveInfo> activities = pm.queryIntentActivities(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(getIntent().getStringExtra("package_name")), 0);
        final LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        for (final ResolveInfo activity : activities) {
            final ImageView icon = new ImageView(this);
            icon.setImageDrawable(activity.loadIcon(pm));
            icon.setContentDescription(activity.loadLabel(pm));
            icon.setOnClickListener(v -> {
                setResult(RESULT_OK, new Intent().putExtra("component", activity.activityInfo.packageName + "/" + activity.activityInfo.name));
                finish();
            });
            list.addView(icon);
        }
        final ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
    }
}
