package com.jallevia.launcher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * One picture of the prime features header; the adapter sets its image view.
 */
final class PrimeFeaturesPrefActivity$ViewPagerAdapter$Holder extends RecyclerView.ViewHolder {
    public ShapeableImageView imageView;

    PrimeFeaturesPrefActivity$ViewPagerAdapter$Holder(View itemView) {
        super(itemView);
    }
}
