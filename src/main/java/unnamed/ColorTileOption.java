package unnamed;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;

import com.android.customization.model.color.ColorOption;
import com.model.x.launcher.R;

import java.util.HashMap;

/**
 * A preset colour tile: its title, the overlay packages it applies (by overlay category), its
 * style, its place in the list and its preview colours. It is active when its system palette is
 * the applied one.
 */
public class ColorTileOption extends ColorOption {
    public final String title;
    public final HashMap packages;
    public final ColorStyle style;
    public final int index;
    public final BundlePreview palette;

    public ColorTileOption(String title, HashMap packages, ColorStyle style, int index, BundlePreview palette) {
        this.title = title;
        this.packages = packages;
        this.style = style;
        this.index = index;
        this.palette = palette;
    }

    @Override
    public void bindThumbnailTile(View view) {
        // A tile the "none" option drew before shows its swatches again.
        view.findViewById(R.id.color_preview_colors_group).setVisibility(View.VISIBLE);
        view.findViewById(R.id.color_preview_empty).setVisibility(View.GONE);
        for (int i = 0; i < this.mPreviewColorIds.length && i < this.palette.colors.length; i++) {
            ((ImageView) view.findViewById(this.mPreviewColorIds[i])).getDrawable().mutate()
                    .setColorFilter(this.palette.colors[i], PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public boolean isPrimeOption() {
        return false;
    }

    @Override
    public boolean isActive(OptionManager manager) {
        String palette = ColorSettings.from(((ColorOptionManager) manager).source).getPalette();
        return palette != null && palette.equals(this.packages.get(ColorSettings.SYSTEM_PALETTE));
    }
}
