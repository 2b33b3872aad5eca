package com.welrovan.editlib;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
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
 * The edit-info screen of a desktop item: a 4-column grid whose first row (the item's header) spans
 * the whole width. It edits the item whose id, title, icon (as shown, and to start editing from) and
 * component come with the intent. A switch puts the icon on a white background.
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

    /** Opens the editor from activity for the item id; isShortcut marks an item with no component. */
    public static void start(final Activity activity, final long id, final String title, final Bitmap icon, final Bitmap editIcon, final ComponentName component, final boolean fromLauncher, final boolean isShortcut) {
        activity.startActivity(new Intent(activity, EditInfoActivity.class).putExtra("id", id).putExtra("title", title).putExtra("icon", icon)
                .putExtra("edit_icon", editIcon).putExtra("component", component).putExtra("from_launcher", fromLauncher).putExtra("is_shortcut", isShortcut));
    }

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
