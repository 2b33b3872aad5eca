package com.welrovan.editlib;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.SpanSizeLookup;

/**
 * The edit-info screen of a desktop item: a 4-column grid whose first row (the item's header) spans
 * the whole width. It edits the item whose id, title, icon (as shown, and to start editing from) and
 * component come with the intent.
 */
public class EditInfoActivity extends Activity {
    public RecyclerView recyclerView;
    public RecyclerView.Adapter adapter;

    /** Opens the editor from activity for the item id; isShortcut marks an item with no component. */
    public static void start(final Activity activity, final long id, final String title, final Bitmap icon, final Bitmap editIcon, final ComponentName component, final boolean fromLauncher, final boolean isShortcut) {
        activity.startActivity(new Intent(activity, EditInfoActivity.class).putExtra("id", id).putExtra("title", title).putExtra("icon", icon)
                .putExtra("edit_icon", editIcon).putExtra("component", component).putExtra("from_launcher", fromLauncher).putExtra("is_shortcut", isShortcut));
    }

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
