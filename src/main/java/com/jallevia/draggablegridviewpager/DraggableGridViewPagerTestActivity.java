package com.jallevia.draggablegridviewpager;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevia.launcher.AppInfo;
import com.jallevia.launcher.LauncherModel;
import com.jallevia.launcher.allapps.AlphabeticalAppsList;
import com.jallevia.launcher.data.DrawerResortManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

import unnamed.ClickHandler;
import unnamed.ItemTouchCallback;
import unnamed.TextRowAdapter;

/**
 * The screen that puts the drawer's apps in the user's own order: the apps, in that order so far,
 * are dragged up and down; the places after each move are queued as new places (toInsert) and
 * changed places (toUpdate) until the done button saves them.
 */
public class DraggableGridViewPagerTestActivity extends AppCompatActivity implements ItemTouchCallback {
    public DrawerResortManager manager;
    public final ArrayList<DrawerResortManager.SortApps> toInsert = new ArrayList<>();
    public final ArrayList<DrawerResortManager.SortApps> toUpdate = new ArrayList<>();
    public Button doneButton;
    private ArrayList<AppInfo> apps;
    private final ArrayList<String> titles = new ArrayList<>();
    /** The apps that already have a saved place. */
    private final HashSet<String> placed = new HashSet<>();
    private TextRowAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.manager = DrawerResortManager.getInstance(this);
        this.apps = AlphabeticalAppsList.sort(LauncherModel.loadAllApps(this, false), this.manager.byPosition());
        for (AppInfo app : this.apps) {
            this.titles.add(String.valueOf(app.title));
        }
        this.placed.addAll(this.manager.positions().keySet());
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        this.adapter = new TextRowAdapter(this.titles);
        list.setAdapter(this.adapter);
        ItemTouchCallback.attach(this, 0, list);
        this.doneButton = new Button(this);
        this.doneButton.setText(com.model.x.launcher.R.string.done);
        this.doneButton.setOnClickListener(new ClickHandler(this, 6));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(this.doneButton);
        setContentView(root);
    }

    /** An app dragged onto the next one swaps places with it; every app's place is queued anew. */
    @Override
    public boolean onItemMove(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int from = source.getBindingAdapterPosition();
        int to = target.getBindingAdapterPosition();
        Collections.swap(this.apps, from, to);
        Collections.swap(this.titles, from, to);
        this.adapter.notifyItemMoved(from, to);
        for (int i = 0; i < this.apps.size(); i++) {
            String component = this.apps.get(i).componentName.flattenToString();
            ArrayList<DrawerResortManager.SortApps> queue = this.placed.contains(component) ? this.toUpdate : this.toInsert;
            queue.removeIf(app -> app.component.equals(component));
            queue.add(new DrawerResortManager.SortApps(component, i));
        }
        return true;
    }

    /** Never called: the apps cannot be swiped away. */
    @Override
    public void onItemDismiss(RecyclerView.ViewHolder viewHolder) {
    }
}
