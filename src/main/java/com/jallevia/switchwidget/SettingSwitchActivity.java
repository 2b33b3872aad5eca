package com.jallevia.switchwidget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.ItemTouchCallback;
import unnamed.LauncherHelper;
import unnamed.TextRowAdapter;

/**
 * The settings of one switch widget (extra "WidgetId"): its switches in their order, which the
 * user changes by dragging a row onto another. Done saves the order where the widget reads it
 * ("switch_order", LauncherHelper.loadSwitchOrder) and tells that widget to show its switches again.
 */
public class SettingSwitchActivity extends Activity implements ItemTouchCallback {
    public int widgetId;
    public Button doneButton;
    /** The widget's switch names, in the order shown. */
    public ArrayList<String> switches;
    private RecyclerView.Adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.widgetId = getIntent().getIntExtra("WidgetId", 0);
        this.switches = LauncherHelper.loadSwitchOrder(this, this.widgetId);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        this.adapter = new TextRowAdapter(this.switches);
        list.setAdapter(this.adapter);
        ItemTouchCallback.attach(this, 0, list);
        this.doneButton = new Button(this);
        this.doneButton.setText(R.string.done);
        this.doneButton.setOnClickListener(v -> {
            getSharedPreferences("switch_order", 4).edit().putString("" + this.widgetId, TextUtils.join(",", this.switches)).commit();
            sendBroadcast(new Intent("com.xmodel.switchwidget.ACTION_SWITCH_WIDGET_UPDATE")
                    .setPackage(getPackageName()).putExtra("WidgetId", this.widgetId));
            finish();
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(list);
        root.addView(this.doneButton);
        setContentView(root);
    }

    @Override
    public boolean onItemMove(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        Collections.swap(this.switches, source.getBindingAdapterPosition(), target.getBindingAdapterPosition());
        this.adapter.notifyItemMoved(source.getBindingAdapterPosition(), target.getBindingAdapterPosition());
        return true;
    }

    @Override
    public void onItemDismiss(RecyclerView.ViewHolder viewHolder) {
    }
}
