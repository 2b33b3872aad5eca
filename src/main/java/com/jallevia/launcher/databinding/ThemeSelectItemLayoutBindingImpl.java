/*
 * Looks up the five views of one theme row by id when constructed and keeps them in final fields;
 * it holds no variables, so executeBindings has no work and hasPendingBindings reports false.
 */
package com.jallevia.launcher.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.model.x.launcher.R;

import unnamed.BaseViewHolder;

/**
 * Binding of theme_select_item_layout: a theme's preview, its title and its check mark.
 */
public class ThemeSelectItemLayoutBindingImpl extends BaseViewHolder {
    public final ShapeableImageView themeIv;
    public final View themePreviewNav;
    public final TextView themeCheckTv;
    public final View themeSelectBg;
    public final CheckBox themeCheckIv;

    /**
     * Each lookup searches only under root, so the fields point at this row's own views even when
     * many rows share the ids.
     */
    public ThemeSelectItemLayoutBindingImpl(View root) {
        super(0, root, null);
        this.themeIv = root.findViewById(R.id.theme_iv);
        this.themePreviewNav = root.findViewById(R.id.theme_preview_nav);
        this.themeCheckTv = root.findViewById(R.id.theme_check_tv);
        this.themeSelectBg = root.findViewById(R.id.theme_select_bg);
        this.themeCheckIv = root.findViewById(R.id.theme_check_iv);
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
