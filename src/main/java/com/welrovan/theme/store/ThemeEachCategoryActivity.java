package com.welrovan.theme.store;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import com.welrovan.theme.store.view.ThemeFeedView;

import java.util.ArrayList;

import org.json.JSONArray;

import unnamed.ActionDispatchReceiver;
import unnamed.ThemeInfo;
import unnamed.UiTaskRunnable;

/**
 * The theme store's list of one category (extra "category", opened from a theme's preview): the
 * theme names of loadedData, once the store's themes of that category are read. While its list is
 * empty it shows a loading dialog, and after 10 s a timeout closes it (UiTaskRunnable kind 21).
 */
public class ThemeEachCategoryActivity extends Activity {
    public final ArrayList themes = new ArrayList();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Dialog loadingDialog;
    public JSONArray loadedData;
    public BaseAdapter listAdapter;
    /** Lists the themes again when one is installed or removed. */
    private final ActionDispatchReceiver themeReceiver = new ActionDispatchReceiver(this, 15);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.listAdapter = new ArrayAdapter<Object>(this, android.R.layout.simple_list_item_1, this.themes);
        ListView list = new ListView(this);
        list.setAdapter(this.listAdapter);
        setContentView(list);
        if (this.themes.isEmpty()) {
            ProgressDialog dialog = new ProgressDialog(this);
            dialog.setMessage("Loading...");
            this.loadingDialog = dialog;
            dialog.show();
            this.handler.postDelayed(new UiTaskRunnable(this, 21), 10000L);
        }
        String category = getIntent().getStringExtra("category");
        new Thread(() -> {
            ArrayList store = new ArrayList();
            ThemeFeedView.readThemes(store);
            JSONArray names = new JSONArray();
            for (Object theme : store) {
                if (category != null && category.equals(((ThemeInfo) theme).category)) {
                    names.put(((ThemeInfo) theme).name);
                }
            }
            if (names.length() > 0) {
                runOnUiThread(() -> showLoaded(names));
            }
        }).start();
        IntentFilter filter = new IntentFilter("com.welrovan.themeaction_installed_theme");
        filter.addAction("com.welrovan.themeaction_uninstalled_theme");
        ContextCompat.registerReceiver(this, this.themeReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(this.themeReceiver);
        super.onDestroy();
    }

    /** Lists the themes read, and closes the loading dialog. */
    private void showLoaded(JSONArray names) {
        this.loadedData = names;
        refreshList();
        this.listAdapter.notifyDataSetChanged();
        this.loadingDialog.dismiss();
    }

    /** Lists the themes of loadedData again. */
    public void refreshList() {
        this.themes.clear();
        for (int i = 0; this.loadedData != null && i < this.loadedData.length(); i++) {
            this.themes.add(this.loadedData.optString(i));
        }
    }
}
