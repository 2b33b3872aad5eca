package com.jallevia.launcher.guide;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevia.launcher.databinding.ThemeSelectItemLayoutBindingImpl;

/**
 * A row of the first-run theme list, keeping the binding of its views.
 */
final class ThemeSelectFragment$Holder extends RecyclerView.ViewHolder {
    ThemeSelectItemLayoutBindingImpl itemBinding;

    ThemeSelectFragment$Holder(View itemView) {
        super(itemView);
    }
}
