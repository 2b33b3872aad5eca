package com.welrovan.editlib;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.SpanSizeLookup;

/**
 * The edit-info screen of a desktop item: a 4-column grid whose first row (the item's header) spans
 * the whole width.
 */
public class EditInfoActivity extends Activity {
    public RecyclerView recyclerView;
    public RecyclerView.Adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.recyclerView = new RecyclerView(this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setSpanSizeLookup(new SpanSizeLookup(this, 0));
        this.recyclerView.setLayoutManager(layoutManager);
        setContentView(this.recyclerView);
    }
}
