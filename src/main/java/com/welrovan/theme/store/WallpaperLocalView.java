package com.welrovan.theme.store;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The wallpapers saved on the device (wallpapers), listed once the store has read them.
 */
public class WallpaperLocalView extends ListView {
    public final Context hostContext;
    public ArrayList wallpapers = new ArrayList();
    public final BaseAdapter adapter;
    public BroadcastReceiver receiver;

    public WallpaperLocalView(Context context) {
        super(context);
        this.hostContext = context;
        this.adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return wallpapers.size();
            }

            @Override
            public Object getItem(int position) {
                return wallpapers.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = convertView != null ? (TextView) convertView : new TextView(parent.getContext());
                row.setText(String.valueOf(wallpapers.get(position)));
                return row;
            }
        };
        setAdapter(this.adapter);
    }
}
