package settings;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import unnamed.AppInfo2;
import unnamed.CallbackDispatcher2;
import unnamed.ControlsMoreAdapter;
import unnamed.ItemTouchCallback;

/**
 * Chooses the apps of the control centre: the installed apps not yet chosen are listed under
 * "more controls", each with a button that adds it to the control centre's controls.
 */
public class ControlCenterControlsSetting extends BaseSetting {
    public final ArrayList controls = new ArrayList();
    public final ArrayList moreControls = new ArrayList();
    public RecyclerView.Adapter adapter;
    public ControlsMoreAdapter moreAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PackageManager pm = getPackageManager();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        for (ResolveInfo info : pm.queryIntentActivities(main, 0)) {
            this.moreControls.add(new AppInfo2(info.loadLabel(pm), info.loadIcon(pm), new Intent(main)
                    .setClassName(info.activityInfo.packageName, info.activityInfo.name)));
        }
        this.moreAdapter = new ControlsMoreAdapter();
        this.moreAdapter.items = this.moreControls;
        this.moreAdapter.setting = this;
        this.moreAdapter.darkMode = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("pref_night_mode_enable", false);
        this.adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(((AppInfo2) controls.get(position)).title);
            }

            @Override
            public int getItemCount() {
                return controls.size();
            }
        };
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        RecyclerView controlList = list(this.adapter);
        // Dragging a control onto another swaps them and saves the new order.
        ItemTouchCallback mover = new CallbackDispatcher2(this, 0);
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
            @Override
            public boolean onMove(RecyclerView view, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
                return mover.onItemMove(from, to);
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
                mover.onItemDismiss(holder);
            }
        }).attachToRecyclerView(controlList);
        layout.addView(controlList);
        layout.addView(list(this.moreAdapter));
        setContentView(layout);
    }

    private RecyclerView list(RecyclerView.Adapter adapter) {
        RecyclerView view = new RecyclerView(this);
        view.setLayoutManager(new LinearLayoutManager(this));
        view.setAdapter(adapter);
        return view;
    }

    /** Moves the "more" control at position into the control centre's controls. */
    public void addControl(int position) {
        this.controls.add(this.moreControls.remove(position));
        this.moreAdapter.notifyItemRemoved(position);
        this.adapter.notifyItemInserted(this.controls.size() - 1);
    }
}
