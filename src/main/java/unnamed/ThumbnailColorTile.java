/*
 * Color tile whose thumbnail clears every preview color and shows an empty icon in place of the
 * colors group. It is never a prime option, and it counts as active when the manager's color
 * settings are not set.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;

import com.model.x.launcher.R;

import java.util.HashMap;

public final class ThumbnailColorTile extends ColorTileOption {

    public ThumbnailColorTile(String title, HashMap packages, ColorStyle style, int index, BundlePreview palette) {
        super(title, packages, style, index, palette);
    }

    @Override
    public void bindThumbnailTile(View view) {
        int i = 0;
        while (true) {
            int[] iArr = this.mPreviewColorIds;
            if (i >= iArr.length) {
                break;
            }
            ((ImageView) view.findViewById(iArr[i])).getDrawable().setColorFilter(0, PorterDuff.Mode.SRC_IN);
            i++;
        }
        ImageView imageView = (ImageView) view.findViewById(R.id.color_preview_colors_group);
        // Both views are optional; a missing one is skipped.
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }
        ImageView imageView2 = (ImageView) view.findViewById(R.id.color_preview_empty);
        if (imageView2 != null) {
            imageView2.setVisibility(View.VISIBLE);
            imageView2.setImageResource(R.drawable.ic_color_none_empty);
        }
    }

    @Override
    public boolean isPrimeOption() {
        return false;
    }

    @Override
    public boolean isActive(OptionManager manager) {
        // The manager must be a ColorOptionManager; the tile is active exactly when the settings
        // read from its source are not set.
        return !ColorSettings.from(((ColorOptionManager) manager).source).isSet();
    }
}
