package com.jallevia.launcher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.model.x.launcher.R;

import unnamed.BaseViewHolder;

/**
 * Binding of widget_ios_calendar_day_item: one day cell of a calendar widget, its number over a
 * background that marks the selected day.
 */
public class WidgetIosCalendarDayItemBinding extends BaseViewHolder {
    public final ImageView itemBg;
    public final TextView itemTv;

    public WidgetIosCalendarDayItemBinding(View root) {
        super(0, root, null);
        this.itemBg = root.findViewById(R.id.item_bg);
        this.itemTv = root.findViewById(R.id.item_tv);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
