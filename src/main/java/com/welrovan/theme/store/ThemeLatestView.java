package com.welrovan.theme.store;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.widget.FrameLayout;

import com.welrovan.theme.store.view.ThemeFeedView;

import java.util.ArrayList;

import unnamed.UiTaskRunnable;

/**
 * The theme store's "latest" tab, holding the store's themes. While its list is empty it shows a
 * loading dialog, and after 10 s a timeout closes it (UiTaskRunnable kind 22).
 */
public class ThemeLatestView extends FrameLayout {
    public final Context context;
    public final ArrayList themes = new ArrayList();
    public Dialog loadingDialog;

    public ThemeLatestView(Context context) {
        super(context);
        this.context = context;
        ThemeFeedView.readThemes(this.themes);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.themes.isEmpty() && this.loadingDialog == null) {
            ProgressDialog dialog = new ProgressDialog(this.context);
            dialog.setMessage("Loading...");
            this.loadingDialog = dialog;
            dialog.show();
            postDelayed(new UiTaskRunnable(this, 22), 10000L);
        }
    }
}
