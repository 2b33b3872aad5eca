package com.da.config.activity;

import android.app.Activity;
import android.os.Bundle;

import java.io.File;

import unnamed.DispatchRunnable;
import unnamed.MediaPreviewView;
import unnamed.PurchaseCallback;

/**
 * A recommended app's page: its preview file (extra "preview_path": .png picture, .gif page or a
 * video) is shown once the page is up.
 */
public class AppRecommendActivity extends Activity {
    public MediaPreviewView previewView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.previewView = new MediaPreviewView(this);
        setContentView(this.previewView);
        String path = getIntent().getStringExtra("preview_path");
        if (path != null) {
            this.previewView.post(new DispatchRunnable(3, new PurchaseCallback(this, this), new File(path)));
        }
    }
}
