package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The four preview colours (ARGB) a colour tile shows in its swatches, and its preview icons. */
public final class BundlePreview {
    public final int[] colors;
    public final List icons;

    public BundlePreview(int[] colors) {
        this.colors = colors;
        this.icons = new ArrayList();
    }

    /** A colour bundle's preview: secondary and primary colours, light and dark, and its icons. */
    public BundlePreview(int lightSecondary, int darkSecondary, int lightPrimary, int darkPrimary, List icons) {
        this.colors = new int[] {lightSecondary, darkSecondary, lightPrimary, darkPrimary};
        this.icons = icons;
    }
}
