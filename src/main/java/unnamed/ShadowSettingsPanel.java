package unnamed;

import com.iconlib.edit.studio.bean.Shadow;

/** The icon studio's shadow settings: the shadow its sliders edit. */
public class ShadowSettingsPanel {
    private final Shadow shadow;

    public ShadowSettingsPanel(Shadow shadow) {
        this.shadow = shadow;
    }

    public Shadow getShadow() {
        return this.shadow;
    }
}
