package unnamed;

import android.graphics.Typeface;

/**
 * What TypefaceLoader.loadFont gives back: the typeface, or a result code when there is none.
 */
public final class FontFetchResult {
    public final Typeface typeface;
    public final int result;

    public FontFetchResult(Typeface typeface) {
        this.typeface = typeface;
        this.result = 0;
    }

    public FontFetchResult(int result) {
        this.typeface = null;
        this.result = result;
    }
}
