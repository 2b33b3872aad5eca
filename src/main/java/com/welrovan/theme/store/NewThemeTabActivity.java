package com.welrovan.theme.store;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import unnamed.StoragePaths;

/**
 * The theme store's list of downloaded themes (the folders in the theme folder), with their count
 * in the title.
 */
public class NewThemeTabActivity extends AppCompatActivity {
    public final ArrayList<String> themes = new ArrayList<>();
    public RecyclerView.Adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(themes.get(position));
            }

            @Override
            public int getItemCount() {
                return themes.size();
            }
        };
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(this.adapter);
        setContentView(list);
        reloadData();
        updateViews();
    }

    /** Reads the downloaded themes again. */
    public void reloadData() {
        this.themes.clear();
        File[] folders = new File(StoragePaths.themeDir).listFiles(File::isDirectory);
        for (int i = 0; folders != null && i < folders.length; i++) {
            this.themes.add(folders[i].getName());
        }
    }

    public void updateViews() {
        setTitle(getString(com.model.x.launcher.R.string.theme) + " (" + this.themes.size() + ")");
    }
}
