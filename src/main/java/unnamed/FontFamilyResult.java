package unnamed;

import java.util.List;

/**
 * Fonts a font provider returned for a list of requests: one FontInfo[] per request, in order,
 * and the provider's status code (0 when every request was answered).
 */
public final class FontFamilyResult {
    public final int statusCode;
    public final List fontSets;

    public FontFamilyResult(int statusCode, List fontSets) {
        this.statusCode = statusCode;
        this.fontSets = fontSets;
    }
}
