package unnamed;

import com.android.internal.graphics.cam.Cam;

import java.util.ArrayList;
import java.util.List;

/**
 * One tonal palette of a colour scheme: the seed's hue turned by hueAdd degrees, with a fixed
 * chroma (or, when chromaOfSource is above 0, that share of the seed's chroma). shades gives its 12
 * shades from light to dark (L* 99, 95, 90, 80 ... 10, 0; 49.6 in the middle).
 */
public final class TonalSpec {
    private final float hueAdd;
    private final float chroma;
    private final float chromaOfSource;

    public TonalSpec(float hueAdd, float chroma, float chromaOfSource) {
        this.hueAdd = hueAdd;
        this.chroma = chroma;
        this.chromaOfSource = chromaOfSource;
    }

    public List<Integer> shades(Cam source) {
        float hue = (source.getHue() + this.hueAdd) % 360f;
        float chroma = this.chromaOfSource > 0 ? source.getChroma() * this.chromaOfSource : this.chroma;
        List<Integer> shades = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            float lStar = i == 0 ? 99f : i == 1 ? 95f : i == 6 ? 49.6f : 100f - 10f * (i - 1);
            shades.add(Cam.getInt(hue, lStar >= 90f ? Math.min(40f, chroma) : chroma, lStar));
        }
        return shades;
    }
}
