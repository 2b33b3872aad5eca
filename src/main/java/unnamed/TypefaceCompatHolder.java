/*
 * Turns font-provider results into a Typeface, either through TypefaceCompat or, with fallbacks,
 * by building one FontFamily per font set. The first non-empty set becomes the primary family and
 * each later one a fallback, tried in list order. The requested style bits then pick the weight
 * and slant matched against those families.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat.FontInfo;

import java.io.IOException;
import java.util.List;

/**
 * Builds typefaces from the fonts a font provider returned (TypefaceLoader, LongPressCallback).
 */
public final class TypefaceCompatHolder {
    /**
     * One shared instance; it keeps no state.
     */
    public static final TypefaceCompatHolder impl = new TypefaceCompatHolder();

    public Typeface createFromFontInfo(Context context, FontInfo[] fonts, int style) {
        // The null passes no cancellation signal.
        return TypefaceCompat.createFromFontInfo(context, null, fonts, style);
    }

    /**
     * API 29+: the first set's family with the later sets as fallbacks; null when a font can't be
     * read.
     */
    public Typeface createFromFontInfoWithFallback(Context context, List fontSets, int style) {
        ContentResolver resolver = context.getContentResolver();
        try {
            Typeface.CustomFallbackBuilder builder = null;
            for (Object set : fontSets) {
                FontFamily.Builder family = null;
                for (FontInfo info : (FontInfo[]) set) {
                    // Each font file is opened read-only, and its descriptor is closed when this
                    // block ends, on success or failure.
                    try (ParcelFileDescriptor fd = resolver.openFileDescriptor(info.getUri(), "r", null)) {
                        if (fd == null) {
                            // One font that can't be opened makes the whole typeface null, not a
                            // typeface without that font.
                            return null;
                        }
                        Font font = new Font.Builder(fd).setWeight(info.getWeight())
                                .setSlant(info.isItalic() ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT)
                                .setTtcIndex(info.getTtcIndex()).build();
                        if (family == null) {
                            family = new FontFamily.Builder(font);
                        } else {
                            // addFont throws IllegalArgumentException for a second font with the
                            // same weight and slant; the catch below turns that into null.
                            family.addFont(font);
                        }
                    }
                }
                // An empty set adds no family and is skipped, so the next non-empty set becomes
                // the primary.
                if (family == null) {
                    continue;
                }
                if (builder == null) {
                    builder = new Typeface.CustomFallbackBuilder(family.build());
                } else {
                    builder.addCustomFallback(family.build());
                }
            }
            if (builder == null) {
                // Reached when fontSets is empty or every set in it is empty.
                return null;
            }
            // Example: style 3 (BOLD and ITALIC) gives weight 700 italic; style 0 gives weight 400
            // upright.
            builder.setStyle(new FontStyle((style & Typeface.BOLD) != 0 ? FontStyle.FONT_WEIGHT_BOLD : FontStyle.FONT_WEIGHT_NORMAL,
                    (style & Typeface.ITALIC) != 0 ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT));
            return builder.build();
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }
}
