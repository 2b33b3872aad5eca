package com.welrovan.editlib;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.List;

/**
 * Offers the icons of one app (extra "package_name", titled by "app_name"): one per activity it
 * starts from the launcher. The tapped one comes back as the activity's component (extra
 * "component").
 */
public class ChangeIconSelectActivity extends Activity {
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
