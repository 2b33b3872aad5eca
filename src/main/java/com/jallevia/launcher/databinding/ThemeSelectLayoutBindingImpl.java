/*
 * Finds the theme list and its apply button once, when constructed, and keeps them in final
 * fields; there are no bound variables, so executeBindings does nothing and no bindings are ever
 * pending.
 */
package com.jallevia.launcher.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

import unnamed.BaseViewHolder;

/**
 * Binding of theme_select_layout: the theme list and the button that applies the chosen theme.
 */
public class ThemeSelectLayoutBindingImpl extends BaseViewHolder {
    public final RecyclerView selectRv;
    public final View themeSelectGoto;

    public ThemeSelectLayoutBindingImpl(View root) {
        super(0, root, null);
        this.selectRv = root.findViewById(R.id.select_rv);
        this.themeSelectGoto = root.findViewById(R.id.theme_select_goto);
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
