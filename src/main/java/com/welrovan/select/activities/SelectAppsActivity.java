package com.welrovan.select.activities;

import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrovan.select.view.PageLayout;
import com.welrovan.select.view.PagedView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionClickListener;
import unnamed.AppEntry;
import unnamed.ClickHandler;
import unnamed.PageLayoutUpdater;

/**
 * The app picker: the launchable apps, countX by countY to a page, in a horizontal pager. Whenever
 * the grid changes, every page is re-laid out with the new counts. In select mode (extra
 * "select_mode") a tap chooses an app or not, and the confirm button returns the chosen apps' keys.
 */
public class SelectAppsActivity extends Activity {
    public PagedView pagedView;
    public int countX = 4;
    public int countY = 5;
    /** The apps shown, in page order. */
    public static ArrayList appList = new ArrayList();
    public boolean selectMode;
    public int minSelectCount;
    public Button confirmButton;
    /** Closes the picker with nothing chosen (ClickHandler kind 28). */
    public Button cancelButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.selectMode = getIntent().getBooleanExtra("select_mode", false);
        this.minSelectCount = getIntent().getIntExtra("min_select_count", 1);
        this.pagedView = new PagedView(this);
        this.confirmButton = new Button(this);
        this.confirmButton.setText(android.R.string.ok);
        this.confirmButton.setOnClickListener(new ActionClickListener(this, 4));
        this.cancelButton = new Button(this);
        this.cancelButton.setText(android.R.string.cancel);
        this.cancelButton.setOnClickListener(new ClickHandler(this, 28));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(this.pagedView, new LinearLayout.LayoutParams(-1, 0, 1f));
        root.addView(this.confirmButton);
        root.addView(this.cancelButton);
        setContentView(root);
        appList.clear();
        PackageManager pm = getPackageManager();
        List<ResolveInfo> apps = pm.queryIntentActivities(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0);
        int perPage = this.countX * this.countY;
        for (int i = 0; i < apps.size(); i++) {
            if (i % perPage == 0) {
                this.pagedView.addView(new PageLayout(this));
            }
            TextView label = new TextView(this);
            label.setText(apps.get(i).loadLabel(pm));
            AppEntry entry = new AppEntry(new ComponentName(apps.get(i).activityInfo.packageName, apps.get(i).activityInfo.name).flattenToString());
            appList.add(entry);
            label.setOnClickListener(v -> v.setSelected(entry.selected = !entry.selected));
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
