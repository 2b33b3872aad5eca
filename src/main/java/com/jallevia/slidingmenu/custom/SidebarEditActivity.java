package com.jallevia.slidingmenu.custom;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevia.slidingmenu.BaseActivity;
import com.jallevia.slidingmenu.lib.SidebarLayoutCustom;
import com.model.x.launcher.R;

import java.util.ArrayList;

import unnamed.ActionClickListener;
import unnamed.ClickHandler;
import unnamed.SidebarItemAdapter;
import unnamed.SidebarListAdapter;

/**
 * Edits which items the sidebar shows: the items saved in "sidebar_list_cfg" ("a;b;") are listed
 * as shown and the sidebar's other items as hidden; a tap on a shown one's button moves it to the hidden list, a tap on a hidden one shows it again, the
 * save button keeps the shown list and the close button leaves.
 */
public class SidebarEditActivity extends BaseActivity {
    public final ArrayList<String> items = new ArrayList<>();
    public final ArrayList<String> hiddenItems = new ArrayList<>();
    public SidebarItemAdapter shownAdapter;
    public SidebarListAdapter hiddenAdapter;
    public Button closeButton;
    /** Keeps the shown items and leaves (ClickHandler's default kind). */
    public Button saveButton;
    public boolean darkMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.darkMode = getIntent().getBooleanExtra("isDark", false);
        String saved = getSharedPreferences("sidebar_pref_name", MODE_PRIVATE).getString("sidebar_list_cfg", "");
        for (String item : saved.split(";")) {
            if (!TextUtils.isEmpty(item)) {
                this.items.add(item);
            }
        }
        for (String item : SidebarLayoutCustom.ITEMS) {
            if (!this.items.contains(item)) {
                this.hiddenItems.add(item);
            }
        }
        this.shownAdapter = new SidebarItemAdapter(this);
        this.hiddenAdapter = new SidebarListAdapter(this, this.hiddenItems);
        this.closeButton = new Button(this);
        this.closeButton.setText(R.string.done);
        this.closeButton.setOnClickListener(new ActionClickListener(this, 6));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(this.closeButton);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(this.shownAdapter);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        RecyclerView hiddenList = new RecyclerView(this);
        hiddenList.setLayoutManager(new LinearLayoutManager(this));
        hiddenList.setAdapter(this.hiddenAdapter);
        root.addView(hiddenList, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        this.saveButton = new Button(this);
        this.saveButton.setText(R.string.save);
        this.saveButton.setOnClickListener(new ClickHandler(this, 29));
        root.addView(this.saveButton);
        setContentView(root);
    }
}
