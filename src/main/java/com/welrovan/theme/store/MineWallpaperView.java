package com.welrovan.theme.store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import unnamed.ActionReceiver;
import unnamed.MineWallpaperAdapter;
import unnamed.WallpaperRepository;

/**
 * The wallpaper page of the Mine hub: a grid offering the photo album and other wallpaper apps,
 * then the wallpapers kept on the device, read again when they change. A photo picked from the
 * album opens in the cropper.
 */
public class MineWallpaperView extends TabView {
    public static final int REQUEST_PICK_PHOTO = 1001;
    public final Activity activity;
    public final RequestOptions requestOptions = new RequestOptions().centerCrop();
    public ArrayList items = new ArrayList();
    public MineWallpaperAdapter adapter;
    public RecyclerView recyclerView;
    /** Reads the stored wallpapers again when they change (ActionReceiver kind 15). */
    public final ActionReceiver receiver = new ActionReceiver(this, 15);

    public MineWallpaperView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.activity = (Activity) context;
    }

    @Override
    public void init(Bundle bundle) {
        this.items = WallpaperRepository.loadWallpapers();
        this.adapter = new MineWallpaperAdapter(this, getContext());
        this.recyclerView = new RecyclerView(getContext());
        this.recyclerView.setLayoutManager(this.adapter.gridLayoutManager);
        this.recyclerView.addItemDecoration(this.adapter.spacingDecoration);
        this.recyclerView.setAdapter(this.adapter);
        addView(this.recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ContextCompat.registerReceiver(getContext(), this.receiver, new IntentFilter(WallpaperRepository.ACTION_CHANGED), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void release() {
        getContext().unregisterReceiver(this.receiver);
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_PICK_PHOTO && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            this.activity.startActivity(new Intent(this.activity, WallpaperCropperActivity.class).setData(data.getData()));
        }
    }
}
