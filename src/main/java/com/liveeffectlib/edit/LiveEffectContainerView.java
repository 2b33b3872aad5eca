/*
 * Shows one editor slot as a list with a single row whose text is the adapter's label. The slot
 * index is kept as the view's tag so a click handler can read back which slot was tapped.
 */
package com.liveeffectlib.edit;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * One slot of the live-effect editor (its tag is the slot index), labelled with its effect's name.
 */
public class LiveEffectContainerView extends ListView {
    /** The slot's one row: its label. */
    public static class LabelAdapter extends BaseAdapter {
        public String label;

        @Override
        public int getCount() {
            return 1;
        }

        @Override
        public Object getItem(int position) {
            return this.label;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when one is given; the cast holds because this adapter only
            // ever creates TextView rows.
            TextView row = convertView != null ? (TextView) convertView : new TextView(parent.getContext());
            row.setText(this.label);
            return row;
        }
    }

    public final LabelAdapter adapter = new LabelAdapter();

    public LiveEffectContainerView(Context context, int index) {
        super(context);
        // Stored boxed as an Integer, so readers cast the tag back with (int).
        setTag(index);
        setAdapter(this.adapter);
    }
}
