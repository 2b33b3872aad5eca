package com.jallevia.launcher.dialog;

import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.AppUtils;
import unnamed.DispatchingLambda;

/**
 * One decoration row of the colour-icon sheet. A tap chooses its decoration (DispatchingLambda
 * kind 0): it is kept as pref_color_icon_decoration, the launcher draws it over its colour icons
 * and the row shows selected.
 */
public class ColorIconEditBottomDialogFragment$DecorationViewHolder extends RecyclerView.ViewHolder {

    public ColorIconEditBottomDialogFragment$DecorationViewHolder(TextView itemView) {
        super(itemView);
    }

    /** Shows the item and chooses it when tapped. */
    public void bind(ColorIconEditBottomDialogFragment$DecorationItem item) {
        ((TextView) this.itemView).setText(item.name);
        this.itemView.setOnClickListener(v -> new DispatchingLambda(this, 0).invoke(item));
    }

    public static void _access$onDecorationSelected(ColorIconEditBottomDialogFragment$DecorationViewHolder holder, ColorIconEditBottomDialogFragment$DecorationItem item) {
        PreferenceManager.getDefaultSharedPreferences(holder.itemView.getContext()).edit()
                .putString("pref_color_icon_decoration", item.name).apply();
        AppUtils.refresh(holder.itemView.getContext());
        holder.itemView.setSelected(true);
    }
}
