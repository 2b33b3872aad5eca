/*
 * Theme list adapter that reads its items from the tab view's themes list rather than from the
 * list given to the superclass. After the base binding it sets a click listener, a long-press
 * uninstall dialog for themes that are downloadable and not built in, and, for themes without a
 * preview URL, a local preview image whose aspect ratio depends on tallPreview.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.model.x.launcher.R;
import com.welrovan.theme.store.MineThemeTabView;

import java.util.ArrayList;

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
        // Position i indexes view.themes, the same list that getItemCount counts.
        ThemeInfo themeInfo = (ThemeInfo) mineThemeTabView.themes.get(i);
        holder.preview.setOnClickListener(new ThemeClickListener(i, 3, this));
        // A long press on a downloaded theme asks to uninstall it (the page hears "uninstall_theme").
        holder.preview.setOnLongClickListener(!themeInfo.downloadable || themeInfo.builtIn ? null : v -> {
            // The broadcast is limited to this app's package and carries the position, package
            // name and theme name.
            new AlertDialog.Builder(context).setTitle(themeInfo.name).setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(R.string.quick_action_uninstall, (d, w) -> context.sendBroadcast(new Intent("uninstall_theme").setPackage(context.getPackageName())
                            .putExtra("uninstall_position", i).putExtra("uninstall_pkg", themeInfo.packageName).putExtra("uninstall_name", themeInfo.name))).show();
            return true;
        });
        // Only themes with an empty previewUrl get a local preview here; otherwise binding ends.
        if (TextUtils.isEmpty(themeInfo.previewUrl)) {
            // The ratio is applied only when the preview's params are ConstraintLayout params.
            if ((holder.preview.getLayoutParams() instanceof ConstraintLayout.LayoutParams) && (holder.preview.getLayoutParams() instanceof ConstraintLayout.LayoutParams)) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.preview.getLayoutParams();
                // tallPreview picks the longer 19.5:9 ratio in place of 16:9, with the width as
                // the constrained side.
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
            // If both decodes fail, the preview keeps its current image and scale type.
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
