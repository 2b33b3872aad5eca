package unnamed;

import com.google.android.material.color.utilities.Hct;

/**
 * Hue and chroma of an ARGB colour (the colour model monet's palettes are keyed on), read through
 * the material colour utilities.
 */
public final class HctColor {
    public final double hue;
    public final float chroma;

    private HctColor(double hue, float chroma) {
        this.hue = hue;
        this.chroma = chroma;
    }

    public static HctColor fromInt(int argb) {
        Hct hct = Hct.fromInt(argb);
        return new HctColor(hct.getHue(), (float) hct.getChroma());
    }
}
