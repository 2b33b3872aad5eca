/*
 * Horizontal carousel adapter for the theme picker. In its constructor it installs itself and a
 * horizontal LinearLayoutManager on the given RecyclerView, sizes the cards from the display
 * metrics, and spaces them with an item decoration. The theme list and the selected index belong
 * to the fragment; the adapter reads and writes them through the fragment's static accessors.
 * Tapping a card stores its position as the selection and rebinds the old and new positions, so
 * the highlight, the background and the checkbox move together.
 */
package com.jallevia.launcher.guide;

import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.model.x.launcher.R;
import com.jallevia.launcher.Utilities;
import com.jallevia.launcher.databinding.ThemeSelectItemLayoutBindingImpl;


final class ThemeSelectFragment$Adapter extends RecyclerView.Adapter {
    /**
     * Card size in pixels, computed once in the constructor and applied to every bound item.
     */
    int itemWidth;
    int itemHeight;
    /**
     * Spacing unit for the item decoration; adjacent middle cards each add half of it.
     */
    int leftGap;
    final ThemeSelectFragment fragment;

    public ThemeSelectFragment$Adapter(ThemeSelectFragment themeSelectFragment, RecyclerView recyclerView) {
        this.fragment = themeSelectFragment;
        this.itemWidth = 0;
        this.itemHeight = 0;
        this.leftGap = 0;
        themeSelectFragment.getActivity();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(this);
        // Without a context all three sizes stay 0, so cards are bound with zero width and height
        // and no gap.
        if (themeSelectFragment.getContext() != null) {
            final DisplayMetrics displayMetrics = themeSelectFragment.getResources().getDisplayMetrics();
            // Item height is capped at 75% of the screen; the width then follows the 2.16 preview ratio
            int iMin = (int) (Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels) * 0.75F);
            this.itemWidth = iMin;
            // Height is the smaller of 75% of the screen height and width × 2.16 plus 64dp for the
            // card's lower part. Example: on a 1080×2400 screen at density 3, iMin is 810, and 810
            // × 2.16 + 192 = 1941.6 against 2400 × 0.75 = 1800, so itemHeight is 1800.
            this.itemHeight = (int) Math.min(displayMetrics.heightPixels * 0.75F, iMin * 2.16F + Utilities.pxFromDp(64.0F, themeSelectFragment.getResources().getDisplayMetrics()));
            // Width is worked back from the capped height so the image keeps its 2.16 ratio, using
            // the system density. Continuing the example, (1800 − 192) / 2.16 gives 744.
            final int i = (int) ((this.itemHeight - (int) (64.0F * Resources.getSystem().getDisplayMetrics().density)) / 2.16F);
            this.itemWidth = i;
            // leftGap is the spare horizontal width divided by 2.5: (1080 − 744) / 2.5 gives 134.
            this.leftGap = (int) ((displayMetrics.widthPixels - i) / 2.5F);
        }
        Utilities.pxFromDp(8.0F, themeSelectFragment.getActivity().getResources().getDisplayMetrics());
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // The first card gets the full gap before it and half after, and the last card
                // gets half before and the full gap after. Middle cards get half on each side, so
                // neighbors end up one full gap apart. A single-item list takes this position-0
                // branch.
                if (position == 0) {
                    outRect.right = (outRect.left = ThemeSelectFragment$Adapter.this.leftGap) / 2;
                } else if (position == ThemeSelectFragment.getThemeInfoList(ThemeSelectFragment$Adapter.this.fragment).size() - 1) {
                    outRect.left = ThemeSelectFragment$Adapter.this.leftGap / 2;
                    outRect.right = ThemeSelectFragment$Adapter.this.leftGap;
                } else {
                    outRect.right = outRect.left = ThemeSelectFragment$Adapter.this.leftGap / 2;
                }
            }
        });
    }

    @Override
    public final int getItemCount() {
        return ThemeSelectFragment.getThemeInfoList(this.fragment).size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ThemeSelectFragment$Holder itemHolder = (ThemeSelectFragment$Holder) holder;
        final View itemView = itemHolder.itemView;
        ThemeSelectItemLayoutBindingImpl itemBinding = itemHolder.itemBinding;
        // If the item view has no layout params yet, its size is left as inflated.
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        if (lp != null) {
            lp.width = this.itemWidth;
            lp.height = this.itemHeight;
        }
        ShapeableImageView shapeableImageView = itemBinding.themeIv;
        ViewGroup.LayoutParams layoutParams = shapeableImageView.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = this.itemWidth;
            // The image keeps the 2.16 height-to-width ratio; the rest of itemHeight is the 64dp
            // added in the constructor.
            layoutParams.height = (int) (this.itemWidth * 2.16F);
            // The nav preview is hidden only when the image has layout params.
            itemBinding.themePreviewNav.setVisibility(View.GONE);
        }
        ThemeSelectFragment$ThemeInfo themeInfo = (ThemeSelectFragment$ThemeInfo) ThemeSelectFragment.getThemeInfoList(this.fragment).get(position);
        // iconId is a drawable name looked up in the com.model.x.launcher package. A name that is
        // not found returns 0, and the image is then not set.
        int identifier = this.fragment.getResources().getIdentifier(themeInfo.iconId, "drawable", "com.model.x.launcher");
        if (identifier > 0) {
            shapeableImageView.setImageResource(identifier);
        }
        itemBinding.themeCheckTv.setText(themeInfo.title);
        // Selected state is worked out again on every bind from the fragment's index, so
        // notifyItemChanged is what moves the highlight.
        itemBinding.themeSelectBg.setSelected(position == ThemeSelectFragment.getSelected(this.fragment));
        shapeableImageView.setSelected(position == ThemeSelectFragment.getSelected(this.fragment));
        itemBinding.themeCheckIv.setChecked(position == ThemeSelectFragment.getSelected(this.fragment));
        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured at bind time. Both rows are notified only when it differs
                // from the stored selection, so tapping the selected card changes nothing visible.
                final int i = ThemeSelectFragment.getSelected(ThemeSelectFragment$Adapter.this.fragment);
                final int p = position;
                ThemeSelectFragment.setSelected(ThemeSelectFragment$Adapter.this.fragment, p);
                if (p != i) {
                    notifyItemChanged(i);
                    notifyItemChanged(p);
                }
            }
        });

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder keeps its generated binding so onBindViewHolder can reach the child views
        // directly.
        ThemeSelectItemLayoutBindingImpl itemBinding = (ThemeSelectItemLayoutBindingImpl) DataBindingUtil.inflate(
                LayoutInflater.from(this.fragment.getContext()),
                R.layout.theme_select_item_layout,
                parent,
                false
        );
        ThemeSelectFragment$Holder itemHolder = new ThemeSelectFragment$Holder(itemBinding.getRoot());
        itemHolder.itemBinding = itemBinding;
        return itemHolder;
    }

}
