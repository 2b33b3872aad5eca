package com.welrovan.theme.store;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welrovan.theme.ThemeUtils;
import com.welrovan.theme.store.view.ThemeAppBarLayout;
import com.model.x.launcher.R;

import unnamed.ActionClickListener;
import unnamed.ActionDispatchReceiver;
import unnamed.DownloadTask;
import unnamed.StoragePaths;
import unnamed.ThemeInfo;

/**
 * Downloads the theme zip named by the intent's data URL into the theme folder and unpacks it
 * there, when the user taps the download button; once done, the button applies it (ThemeApplyActivity
 * sets the theme's wallpaper, if it has one). The store's theme preview opens it. The heart beside the like count (extra
 * theme_data) likes or unlikes the theme.
 */
public class ThemeDownloadActivity extends Activity {
    public DownLoadButton downloadButton;
    public ThemeInfo theme;
    public int likeCount;
    public boolean liked;
    public TextView likeCountView;
    public ImageView likeIcon;
    /** Hears the theme being installed once unpacked (ActionDispatchReceiver kind 14; nothing on this page changes). */
    public final ActionDispatchReceiver installedReceiver = new ActionDispatchReceiver(this, 14);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeInfo extra = (ThemeInfo) getIntent().getSerializableExtra("theme_data");
        this.theme = extra != null ? extra : new ThemeInfo();
        this.likeCount = ThemeUtils.getLikeCount(this, this.theme.likeCount, this.theme.id);
        this.liked = ThemeUtils.isLiked(this, this.theme.id);
        this.likeIcon = new ImageView(this);
        this.likeIcon.setId(R.id.like_iv);
        this.likeIcon.setImageResource(this.liked ? R.drawable.ic_love_selected : R.drawable.ic_love);
        this.likeIcon.setOnClickListener(new ActionClickListener(this, 9));
        this.likeCountView = new TextView(this);
        this.likeCountView.setId(R.id.like_tv);
        this.likeCountView.setText(String.valueOf(this.likeCount));
        this.downloadButton = new DownLoadButton(this, null);
        this.downloadButton.setOnClickListener(v -> {
            if (this.downloadButton.state == 2) {
                String wallpaper = StoragePaths.themeDir + getIntent().getData().getLastPathSegment().split("\\.")[0] + "/wallpaper.jpg";
                startActivity(new Intent(this, ThemeApplyActivity.class).putExtra("wallpaper_path", StoragePaths.fileExists(wallpaper) ? wallpaper : null)
                        .putExtra("theme_name", this.theme.name));
            } else {
                new DownloadTask(this, getIntent().getDataString(), StoragePaths.themeDir, this).execute();
            }
        });
        // The theme's header (ThemeAppBarLayout) holds its download button and likes.
        ThemeAppBarLayout root = new ThemeAppBarLayout(this, null);
        root.addView(this.downloadButton);
        root.addView(this.likeIcon);
        root.addView(this.likeCountView);
        setContentView(root);
        ContextCompat.registerReceiver(this, this.installedReceiver, new IntentFilter("com.welrovan.themeaction_installed_theme"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(this.installedReceiver);
        super.onDestroy();
    }
}
