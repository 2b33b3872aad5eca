package com.jallevia.launcher.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListPopupWindow;

import java.util.List;

import unnamed.ListenerHolder;

/**
 * A menu button whose drop-down list opens and closes with toggleDropDownList; a tapped entry goes
 * to its OnDropDownListener and closes the list.
 */
public class SimpleSpinner extends ImageView {
    private final ListPopupWindow mDropDown;

    public SimpleSpinner(final Context context, final List<SimpleDropDownAdapter$DropDownItem> items, final SimpleSpinner$OnDropDownListener listener) {
        super(context);
        this.mDropDown = new ListPopupWindow(context);
        final ListenerHolder rows = new ListenerHolder();
        rows.onItemClickListener = (parent, view, position, id) -> {
            this.mDropDown.dismiss();
            listener.onDropDownItemClick(items.get(position));
        };
        this.mDropDown.setAdapter(new SimpleDropDownAdapter(context, items, rows));
        this.mDropDown.setModal(true);
        this.mDropDown.setWidth(480);
        this.mDropDown.setOnItemClickListener(rows.onItemClickListener);
    }

    /** Opens the list under anchor, or closes it if open. */
    public void toggleDropDownList(final View anchor) {
        if (this.mDropDown.isShowing()) {
            this.mDropDown.dismiss();
        } else {
            this.mDropDown.setAnchorView(anchor);
            this.mDropDown.show();
        }
    }

    public boolean isDropDownShowing() {
        return this.mDropDown.isShowing();
    }
}
