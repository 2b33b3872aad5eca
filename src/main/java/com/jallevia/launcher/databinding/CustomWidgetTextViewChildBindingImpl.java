package com.jallevia.launcher.databinding;

import android.view.View;

import unnamed.BaseViewHolder;

/**
 * Binding of custom_widget_text_view_child: one day cell (a TextView) of a compose widget's calendar.
 */
public class CustomWidgetTextViewChildBindingImpl extends BaseViewHolder {

    public CustomWidgetTextViewChildBindingImpl(View root) {
        super(0, root, null);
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
