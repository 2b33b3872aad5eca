/*
 * Spaces the cards of the prime-features header carousel: every item gets itemGap on both sides,
 * and the first and last items get an extra half of leftMargin on their outer edge. The item count
 * comes from the adapter's static getImages accessor.
 */
package com.jallevia.launcher;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

 final class PrimeFeaturesPrefActivity$ViewPagerAdapter$1 extends RecyclerView.ItemDecoration {
    final PrimeFeaturesPrefActivity$ViewPagerAdapter adapter;
    final int leftMargin;
    final int itemGap;

    public PrimeFeaturesPrefActivity$ViewPagerAdapter$1(PrimeFeaturesPrefActivity$ViewPagerAdapter adapter, int leftMargin, int itemGap) {
        this.adapter = adapter;
        this.leftMargin = leftMargin;
        this.itemGap = itemGap;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // Example with leftMargin 40 and itemGap 20 pixels: the first card gets left 40 and right
        // 20, and the last gets left 20 and right 40. With a single image, position 0 matches
        // first, so only its left edge is widened.
        if (position == 0) {
            outRect.left = leftMargin / 2 + itemGap;
            outRect.right = itemGap;
        } else if (position == PrimeFeaturesPrefActivity$ViewPagerAdapter.getImages(adapter).length - 1) {
            outRect.left = itemGap;
            outRect.right = leftMargin / 2 + itemGap;
        } else {
            outRect.left = itemGap;
            outRect.right = itemGap;
        }
    }
}
