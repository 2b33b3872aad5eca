package unnamed;

import com.google.android.material.color.utilities.TonalPalette;

import java.util.ArrayList;

/**
 * One palette of a colour style: the key colour's hue turned by hueRotation, at a fixed chroma.
 * Its shades are the 12 tones 10, 50, 100, 200 ... 900, 1000 (lightest first).
 */
public final class TonalPaletteSpec {
    static final double[] TONES = {99, 95, 90, 80, 70, 60, 49.6, 40, 30, 20, 10, 0};
    private final double hueRotation;
    private final double chroma;

    public TonalPaletteSpec(double hueRotation, double chroma) {
        this.hueRotation = hueRotation;
        this.chroma = chroma;
    }

    /** The 12 shades (ARGB) for a key colour. */
    public ArrayList<Integer> generateShades(HctColor key) {
        TonalPalette palette = TonalPalette.fromHueAndChroma((key.hue + this.hueRotation) % 360, this.chroma);
        ArrayList<Integer> shades = new ArrayList<>();
        for (double tone : TONES) {
            shades.add(palette.tone((int) Math.round(tone)));
        }
        return shades;
    }
}
