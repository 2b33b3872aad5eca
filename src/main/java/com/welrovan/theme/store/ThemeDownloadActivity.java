package com.welrovan.theme.store;

import android.app.Activity;
import android.os.Bundle;

import unnamed.DownloadTask;
import unnamed.StoragePaths;

/**
 * Downloads the theme zip named by the intent's data URL into the theme folder and unpacks it
 * there, when the user taps the download button.
 */
public class ThemeDownloadActivity extends Activity {
    public DownLoadButton downloadButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.downloadButton = new DownLoadButton(this, null);
        setContentView(this.downloadButton);
        this.downloadButton.setOnClickListener(v -> new DownloadTask(this, getIntent().getDataString(), StoragePaths.themeDir, this).execute());
    }
}
