package unnamed;

import com.android.customization.model.color.ColorOption;

/**
 * A colour option taken from the colours of the current wallpaper.
 */
public abstract class WallpaperColorOption extends ColorOption {
}
