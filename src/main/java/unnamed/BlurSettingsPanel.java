package unnamed;

import com.iconlib.edit.studio.bean.Blur;

/** The icon studio's blur settings: the blur its sliders edit. */
public class BlurSettingsPanel {
    private final Blur blur;

    public BlurSettingsPanel(Blur blur) {
        this.blur = blur;
    }

    public Blur getBlur() {
        return this.blur;
    }
}
