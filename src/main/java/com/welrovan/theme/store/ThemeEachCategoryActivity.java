package com.welrovan.theme.store;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * The themes of one store category: the names in loadedData, once the store's list has come.
 */
public class ThemeEachCategoryActivity extends AppCompatActivity {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList<String> themes = new ArrayList<>();
    public JSONArray loadedData;
    public Dialog loadingDialog;
    public BaseAdapter listAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.listAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, this.themes);
        ListView list = new ListView(this);
        list.setAdapter(this.listAdapter);
        setContentView(list);
    }

    /** Lists the themes of loadedData again. */
    public void refreshList() {
        this.themes.clear();
        for (int i = 0; this.loadedData != null && i < this.loadedData.length(); i++) {
            this.themes.add(this.loadedData.optString(i));
        }
    }
}
