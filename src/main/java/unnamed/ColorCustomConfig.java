package unnamed;

import com.android.customization.model.color.ColorCustomOption;

import java.util.ArrayList;
import java.util.List;

/**
 * A custom colour configuration: the primary (background) and secondary (icon) colour sets.
 */
public final class ColorCustomConfig {
    public final List<ColorCustomOption.ColorCustomInfo> primaryColors = new ArrayList<>();
    public final List<ColorCustomOption.ColorCustomInfo> secondaryColors = new ArrayList<>();
}
