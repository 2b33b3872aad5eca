package unnamed;

import java.util.function.Supplier;

/**
 * The page a colour section opens on when none was chosen: the wallpaper colours (0) when there
 * are any, else the presets (1).
 */
public final class IndexSupplier implements Supplier<Integer> {
    public final com.android.customization.model.color.d section;
    public final int kind;

    public IndexSupplier(com.android.customization.model.color.d section, int kind) {
        this.section = section;
        this.kind = kind;
    }

    @Override
    public Integer get() {
        return this.section.i.isEmpty() ? 1 : 0;
    }
}
