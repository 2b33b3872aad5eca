package com.welrovan.editlib;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

import unnamed.CheckChangeHandler;
import unnamed.SpanSizeLookup;

/**
 * The edit-info screen of a desktop item: its icon (extra "icon") with a switch that puts it on a
 * white background, over a 4-column grid whose first row (the item's header) spans the whole width.
 */
public class EditInfoActivity extends Activity {
    public RecyclerView recyclerView;
    public RecyclerView.Adapter adapter;
    public ImageView iconView;
    public Switch backgroundSwitch;
    public boolean backgroundEnabled;
    public Bitmap originalBitmap;
    public Bitmap sourceBitmap;
    public Bitmap resultBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.originalBitmap = getIntent().getParcelableExtra("icon");
        this.iconView = new ImageView(this);
        this.iconView.setImageBitmap(this.originalBitmap);
        this.backgroundSwitch = new Switch(this);
        this.backgroundSwitch.setText(R.string.icon_white_background);
        this.backgroundSwitch.setOnCheckedChangeListener(new CheckChangeHandler(this, 1));
        this.recyclerView = new RecyclerView(this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setSpanSizeLookup(new SpanSizeLookup(this, 0));
        this.recyclerView.setLayoutManager(layoutManager);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(this.iconView, new LinearLayout.LayoutParams(-2, -2));
        root.addView(this.backgroundSwitch);
        root.addView(this.recyclerView, new LinearLayout.LayoutParams(-1, 0, 1f));
        setContentView(root);
    }
}
