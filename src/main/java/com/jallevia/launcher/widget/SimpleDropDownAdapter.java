package com.jallevia.launcher.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

import unnamed.ItemClickHandler;
import unnamed.ListenerHolder;

/**
 * The rows of a SimpleSpinner's drop-down list: a tap on a row goes, with its position, to the item
 * listener that rows holds (ItemClickHandler kind 0).
 */
public class SimpleDropDownAdapter extends ArrayAdapter<SimpleDropDownAdapter$DropDownItem> {
    private final ListenerHolder rows;

    public SimpleDropDownAdapter(final Context context, final List<SimpleDropDownAdapter$DropDownItem> items, final ListenerHolder rows) {
        super(context, android.R.layout.simple_list_item_1, items);
        this.rows = rows;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        final View row = super.getView(position, convertView, parent);
        row.setOnClickListener(new ItemClickHandler(position, 0, this.rows));
        return row;
    }
}
