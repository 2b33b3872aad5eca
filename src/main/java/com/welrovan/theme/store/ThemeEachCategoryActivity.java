package com.welrovan.theme.store;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import unnamed.UiTaskRunnable;

/**
 * The theme store's list of one category. While its list is empty it shows a loading dialog, and
 * after 10 s a timeout closes it (UiTaskRunnable kind 21).
 */
public class ThemeEachCategoryActivity extends Activity {
    public final ArrayList themes = new ArrayList();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.themes.isEmpty()) {
            ProgressDialog dialog = new ProgressDialog(this);
            dialog.setMessage("Loading...");
            this.loadingDialog = dialog;
            dialog.show();
            this.handler.postDelayed(new UiTaskRunnable(this, 21), 10000L);
        }
    }
}
