package com.welrovan.editlib;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevia.launcher.EditItemInfo;
import com.model.x.launcher.R;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.CheckChangeHandler;
import unnamed.SpanSizeLookup;

/**
 * The edit-info screen of a desktop item: a 4-column grid whose first row (the item's header, its
 * title) spans the whole width, over the icons it can take (its icon and the theme's, "edit_icon");
 * a tap picks one. It edits the item whose id, title, icon and component come with the intent. A
 * switch puts the icon on a white background; done keeps the icon for the item (EditItemInfo).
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
        final ArrayList<Bitmap> icons = new ArrayList<>();
        icons.add(this.originalBitmap);
        final Bitmap editIcon = getIntent().getParcelableExtra("edit_icon");
        if (editIcon != null && editIcon != this.originalBitmap) {
            icons.add(editIcon);
        }
        this.adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemViewType(final int position) {
                return position == 0 ? 0 : 1;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
                return new RecyclerView.ViewHolder(viewType == 0 ? new TextView(parent.getContext()) : new ImageView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
                if (position == 0) {
                    ((TextView) holder.itemView).setText(getIntent().getStringExtra("title"));
                    return;
                }
                final Bitmap icon = icons.get(position - 1);
                ((ImageView) holder.itemView).setImageBitmap(icon);
                holder.itemView.setOnClickListener(v -> pick(icon));
            }

            @Override
            public int getItemCount() {
                return icons.size() + 1;
            }
        };
        this.recyclerView.setAdapter(this.adapter);
        final Button done = new Button(this);
        done.setText(R.string.done);
        done.setOnClickListener(v -> {
            EditItemInfo.saveIcon(this, getIntent().getLongExtra("id", -1), this.backgroundEnabled ? this.resultBitmap : this.originalBitmap);
            // The Launcher binds its items again (as for an icon pack), so the desktop shows the new icon at once.
            AppUtils.refresh(this);
            finish();
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(this.iconView, new LinearLayout.LayoutParams(-2, -2));
        root.addView(this.backgroundSwitch);
        root.addView(this.recyclerView, new LinearLayout.LayoutParams(-1, 0, 1f));
        root.addView(done);
        setContentView(root);
    }

    /** Makes icon the one edited: shown as it is, the white background off. */
    private void pick(final Bitmap icon) {
        this.originalBitmap = icon;
        this.backgroundSwitch.setChecked(false);
        this.iconView.setImageBitmap(icon);
    }
}
