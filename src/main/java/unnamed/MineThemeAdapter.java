package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welrovan.theme.store.MineThemeTabView;

import java.util.ArrayList;

/**
 * Reads items from the tab view's themes list, not the list given to the superclass, for both
 * count and binding.
 */
public final class MineThemeAdapter extends ThemeListAdapter {

    public final MineThemeTabView view;

    public MineThemeAdapter(MineThemeTabView view, Context context, ArrayList arrayList) {
        super(context, arrayList);
        this.view = view;
    }

    @Override
    public void bindItem(ThemeItemHolder holder, int i) {
        super.bindItem(holder, i);
        MineThemeTabView mineThemeTabView = this.view;
        Context context = mineThemeTabView.context;
        ThemeInfo themeInfo = (ThemeInfo) mineThemeTabView.themes.get(i);
        // The listener captures position i at bind time.
        holder.preview.setOnClickListener(new ThemeClickListener(i, 3, this));
        // Only themes without an image URL get a local preview here.
        if (TextUtils.isEmpty(themeInfo.previewUrl)) {
            if ((holder.preview.getLayoutParams() instanceof ConstraintLayout.LayoutParams) && (holder.preview.getLayoutParams() instanceof ConstraintLayout.LayoutParams)) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.preview.getLayoutParams();
                if (themeInfo.tallPreview) {
                    layoutParams.dimensionRatio = "W,19.5:9";
                } else {
                    layoutParams.dimensionRatio = "W,16:9";
                }
                holder.preview.setLayoutParams(layoutParams);
            }
            int identifier;
            int identifierC;
            Bitmap bitmapV = null;
            // Falls back to the default preview when previewKey is empty, unknown (getIdentifier
            // returns 0) or fails to decode. Both decode with the same 360, 640 arguments.
            if (!TextUtils.isEmpty(themeInfo.previewKey) && (identifier = context.getResources().getIdentifier(themeInfo.previewKey, "drawable", context.getPackageName())) > 0) {
                bitmapV = BitmapUtils.decodeSampledBitmap(context.getResources(), identifier, 360, 640);
            }
            if (bitmapV == null && (identifierC = ThemeDefaults.previewResId(context)) > 0) {
                bitmapV = BitmapUtils.decodeSampledBitmap(context.getResources(), identifierC, 360, 640);
            }
            // If neither decodes, the image view is left unchanged.
            if (bitmapV != null) {
                holder.preview.setScaleType(ImageView.ScaleType.FIT_XY);
                holder.preview.setImageBitmap(bitmapV);
            }
        }
    }

    @Override
    public int getItemCount() {
        MineThemeTabView mineThemeTabView = this.view;
        return mineThemeTabView.themes.size();
    }
}
