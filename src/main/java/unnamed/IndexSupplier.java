package unnamed;

import com.android.customization.model.color.ColorSection;

import java.util.function.Supplier;

/**
 * The page a colour section opens on when none was chosen: the wallpaper colours (0) when there
 * are any, else the presets (1).
 */
public final class IndexSupplier implements Supplier<Integer> {
    public final ColorSection section;
    public final int kind;

    public IndexSupplier(ColorSection section, int kind) {
        this.section = section;
        this.kind = kind;
    }

    @Override
    public Integer get() {
        return this.section.wallpaperColors.isEmpty() ? 1 : 0;
    }
}
