/*
 * Passes codec strings and the display locale straight on to media3's Util.
 */
package unnamed;

import androidx.media3.common.util.Util;

import java.util.Locale;

/**
 * Text helpers for track labels.
 */
public final class TimeFormatter {
    private TimeFormatter() {
    }

    /**
     * Splits a comma-separated codecs string into one string per codec.
     */
    public static String[] splitCodecs(String codecs) {
        return Util.splitCodecs(codecs);
    }

    public static Locale defaultDisplayLocale() {
        return Util.getDefaultDisplayLocale();
    }
}
