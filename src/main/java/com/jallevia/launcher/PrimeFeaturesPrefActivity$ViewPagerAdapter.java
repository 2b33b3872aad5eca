/*
 * Fills the horizontal header carousel with rounded image cards, one per drawable id in the given
 * array. The constructor sizes every card from the screen and registers the spacing decoration on
 * the RecyclerView, so building the adapter twice on the same list would stack the spacing. Each
 * bound card opens PrimeSubsectionActivity when tapped.
 */
package com.jallevia.launcher;

import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.model.x.launcher.R;

 final class PrimeFeaturesPrefActivity$ViewPagerAdapter extends RecyclerView.Adapter {

    private final int[] mImages;
    private final int childWidth;
    final PrimeFeaturesPrefActivity owner;

    public PrimeFeaturesPrefActivity$ViewPagerAdapter(PrimeFeaturesPrefActivity activity,RecyclerView recyclerView,int[] imageArray) {
        this.owner = activity;
        recyclerView.getContext();
        mImages = imageArray;

        // Card width is half the screen height in landscape or the full width in portrait, minus
        // four leftMargins (20dp in pixels) in both cases. With leftMargin at 55 px, a 1080-wide
        // portrait screen gives 1080 − 220 = 860. A landscape screen 1080 high gives 540 − 220 =
        // 320.
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        int leftMargin = Utilities.pxFromDp(20f, dm);
        int itemGap = Utilities.pxFromDp(10f,dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        if (screenWidth > screenHeight) {
            childWidth = (int) (screenHeight * 0.5f - leftMargin * 4);
        } else {
            childWidth = screenWidth - leftMargin * 4;
        }
        recyclerView.addItemDecoration(new PrimeFeaturesPrefActivity$ViewPagerAdapter$1(this,leftMargin,itemGap));
    }

    /**
     * Static accessor that lets the item decoration find the last position.
     */
    public static int[] getImages(PrimeFeaturesPrefActivity$ViewPagerAdapter adapter) {
        return adapter.mImages;
    }

    @Override
    public final int getItemCount() {
        return mImages.length;
    }

    @Override
    public final void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        PrimeFeaturesPrefActivity$ViewPagerAdapter$Holder viewHolder = (PrimeFeaturesPrefActivity$ViewPagerAdapter$Holder) holder;
        ShapeableImageView imageView = viewHolder.imageView;
        imageView.setShapeAppearanceModel(new ShapeAppearanceModel()
                .withCornerSize(owner.getResources().getDimensionPixelSize(R.dimen.round_shape_medium)));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageResource(mImages[position]);
        // A tap presents that group of prime features.
        imageView.setOnClickListener(v -> owner.startActivity(new Intent(owner, PrimeSubsectionActivity.class)));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ShapeableImageView imageView = new ShapeableImageView(parent.getContext());
        // Height is 0.826 of the width, so an 860-pixel card is 710 pixels tall after truncation.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(childWidth, (int) (childWidth * 0.826f));
        imageView.setLayoutParams(params);
        PrimeFeaturesPrefActivity$ViewPagerAdapter$Holder viewHolder = new PrimeFeaturesPrefActivity$ViewPagerAdapter$Holder(imageView);
        viewHolder.imageView = imageView;
        return viewHolder;
    }
}
