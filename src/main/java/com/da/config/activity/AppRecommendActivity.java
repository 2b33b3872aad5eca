package com.da.config.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.File;

import unnamed.ClickHandler;
import unnamed.DispatchRunnable;
import unnamed.MediaPreviewView;
import unnamed.PurchaseCallback;

/**
 * A recommended app's page: its preview file (extra "preview_path": .png picture, .gif page or a
 * video) is shown once the page is up.
 */
public class AppRecommendActivity extends Activity {
    public MediaPreviewView previewView;
    /** Closes the page (ClickHandler kind 1). */
    public ImageView closeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.previewView = new MediaPreviewView(this);
        FrameLayout root = new FrameLayout(this);
        root.addView(this.previewView);
        this.closeButton = new ImageView(this);
        this.closeButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        this.closeButton.setOnClickListener(new ClickHandler(this, 1));
        root.addView(this.closeButton, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        setContentView(root);
        String path = getIntent().getStringExtra("preview_path");
        if (path != null) {
            this.previewView.post(new DispatchRunnable(3, new PurchaseCallback(this, this), new File(path)));
        }
    }
}
