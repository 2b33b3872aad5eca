package settings;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Dispatchers;

import unnamed.LaunchableApp;
import unnamed.AppScope;
import unnamed.PayloadCallbackDispatcher;
import unnamed.ControlsMoreAdapter;
import unnamed.CoroutineUtil;
import unnamed.ItemTouchCallback;
import unnamed.ListUtils2;
import unnamed.ListLoadTask;
import unnamed.ThemeLoadCoroutine;

/**
 * Chooses the apps of the control centre: the installed apps not yet chosen are listed under
 * "more controls" once read, each with a button that adds it to the control centre's controls;
 * the chosen ones, listed in their saved order, are dragged into the order the panel shows them.
 */
public class ControlCenterControlsSetting extends BaseSetting {
    public final ArrayList controls = new ArrayList();
    public final ArrayList moreControls = new ArrayList();
    public RecyclerView.Adapter adapter;
    public ControlsMoreAdapter moreAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The installed apps are read off the main thread (ThemeLoadCoroutine kind 2), then listed.
        CoroutineUtil.launch(AppScope.INSTANCE, Dispatchers.getIO(), null,
                new ThemeLoadCoroutine(new ListLoadTask(this, apps -> runOnUiThread(() -> showMoreControls(apps))), null, 2), 2);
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
                ((TextView) holder.itemView).setText(((LaunchableApp) controls.get(position)).title);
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
        ItemTouchCallback.attach(new PayloadCallbackDispatcher(this, 0), 0, controlList);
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

    /** Lists the saved controls in their order, and the other installed apps (their launcher activities) under "more controls". */
    private void showMoreControls(List apps) {
        PackageManager pm = getPackageManager();
        List<ComponentName> saved = ListUtils2.loadControlOrder(this);
        LaunchableApp[] chosen = new LaunchableApp[saved.size()];
        for (Object app : apps) {
            ResolveInfo info = (ResolveInfo) app;
            LaunchableApp control = new LaunchableApp(info.loadLabel(pm), info.loadIcon(pm), new Intent(Intent.ACTION_MAIN)
                    .addCategory(Intent.CATEGORY_LAUNCHER).setClassName(info.activityInfo.packageName, info.activityInfo.name));
            int index = saved.indexOf(control.component.getComponent());
            if (index < 0) {
                this.moreControls.add(control);
            } else {
                chosen[index] = control;
            }
        }
        for (LaunchableApp control : chosen) {
            if (control != null) {
                this.controls.add(control);
            }
        }
        this.adapter.notifyDataSetChanged();
        this.moreAdapter.notifyDataSetChanged();
    }

    /** Moves the "more" control at position into the control centre's controls, and keeps it there. */
    public void addControl(int position) {
        LaunchableApp control = (LaunchableApp) this.moreControls.remove(position);
        this.controls.add(control);
        // Kept last in the saved order, as a move saves it (PayloadCallbackDispatcher onItemMove).
        ListUtils2.saveControlOrder(this, PreferenceManager.getDefaultSharedPreferences(this)
                .getString("pref_control_center_controls", "") + control.component.getComponent() + ";");
        this.moreAdapter.notifyItemRemoved(position);
        this.adapter.notifyItemInserted(this.controls.size() - 1);
    }
}
