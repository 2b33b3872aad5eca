package com.welrovan.select.activities;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.welrovan.select.view.PageLayout;
import com.welrovan.select.view.PagedView;

import java.util.List;

import unnamed.PageLayoutUpdater;

/**
 * The app picker: the launchable apps, countX by countY to a page, in a horizontal pager. Whenever
 * the grid changes, every page is re-laid out with the new counts.
 */
public class SelectAppsActivity extends Activity {
    public PagedView pagedView;
    public int countX = 4;
    public int countY = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.pagedView = new PagedView(this);
        setContentView(this.pagedView);
        PackageManager pm = getPackageManager();
        List<ResolveInfo> apps = pm.queryIntentActivities(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0);
        int perPage = this.countX * this.countY;
        for (int i = 0; i < apps.size(); i++) {
            if (i % perPage == 0) {
                this.pagedView.addView(new PageLayout(this));
            }
            TextView label = new TextView(this);
            label.setText(apps.get(i).loadLabel(pm));
            ((PageLayout) this.pagedView.getChildAt(i / perPage)).addView(label);
        }
        setGrid(this.countX, this.countY);
    }

    /** Changes the grid to columns by rows and re-lays out every page. */
    public void setGrid(int columns, int rows) {
        this.countX = columns;
        this.countY = rows;
        this.pagedView.post(new PageLayoutUpdater(this, this.pagedView.getChildCount(), 0, 0));
    }
}
