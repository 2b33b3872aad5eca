/*
 * Holds the text-layout settings a PrecomputedText uses: paint, text direction, break strategy and
 * hyphenation frequency. Instances compare by value. equals checks the paint's size, scale, skew,
 * letter spacing, font features, flags, elegant-height setting, locales and typeface, plus the
 * direction. hashCode and toString read the same paint getters. API-level checks choose between
 * locale lists and a single locale, and decide which fields take part.
 */
package unnamed;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Objects;

public final class TextLayoutParams {
    public final TextPaint textPaint;
    public final TextDirectionHeuristic textDirection;
    public final int breakStrategy;
    public final int hyphenationFrequency;

    /**
     * Copies the four settings out of an existing PrecomputedText.Params.
     */
    public TextLayoutParams(@NonNull PrecomputedText.Params params) {
        this.textPaint = params.getTextPaint();
        this.textDirection = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }

    public TextLayoutParams(@NonNull TextPaint textPaint,
                            @NonNull TextDirectionHeuristic textDirection, int breakStrategy, int hyphenationFrequency) {
        if (Build.VERSION.SDK_INT >= 29) {
            new PrecomputedText.Params.Builder(textPaint).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).setTextDirection(textDirection).build();
        }

        this.textPaint = textPaint;
        this.textDirection = textDirection;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof TextLayoutParams)) {
            return false;
        } else {
            TextLayoutParams p = (TextLayoutParams) other;

            int sdkInt = Build.VERSION.SDK_INT;
            // Below API 23 the break strategy and hyphenation frequency are skipped, so two
            // instances that differ only in those compare equal there.
            if (sdkInt < 23 || this.breakStrategy == p.breakStrategy && this.hyphenationFrequency == p.hyphenationFrequency) {
                TextPaint paint = textPaint;
                TextPaint param = p.textPaint;
                // Font feature settings are compared with TextUtils.equals, so two nulls match;
                // the other attributes are compared as primitives.
                if (paint.getTextSize() == param.getTextSize() && paint.getTextScaleX() == param.getTextScaleX() && paint.getTextSkewX() == param.getTextSkewX() && paint.getLetterSpacing() == param.getLetterSpacing() && TextUtils.equals(paint.getFontFeatureSettings(), param.getFontFeatureSettings()) && paint.getFlags() == param.getFlags() && paint.isElegantTextHeight() == param.isElegantTextHeight()) {
                    // On API 24 and above the whole locale list must match; below that only the
                    // single text locale is compared.
                    if (sdkInt >= 24) {
                        if (!paint.getTextLocales().equals(param.getTextLocales())) {
                            return false;
                        }
                    } else if (!paint.getTextLocale().equals(param.getTextLocale())) {
                        return false;
                    }

                    // A null typeface matches only another null typeface.
                    if (paint.getTypeface() == null) {
                        if (param.getTypeface() != null) {
                            return false;
                        }
                    } else if (!paint.getTypeface().equals(param.getTypeface())) {
                        return false;
                    }

                    // The direction heuristics are compared by reference, not with equals.
                    return this.textDirection == p.textDirection;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        if (Build.VERSION.SDK_INT >= 24) {
            // Font feature settings are not hashed, so instances that differ only there share a
            // hash while equals tells them apart.
            return Objects.hash(textPaint.getTextSize(),
                    textPaint.getTextScaleX(),
                    textPaint.getTextSkewX(),
                    textPaint.getLetterSpacing(),
                    textPaint.getFlags(),
                    textPaint.getTextLocales(),
                    textPaint.getTypeface(),
                    textPaint.isElegantTextHeight(),
                    textDirection,
                    breakStrategy,
                    hyphenationFrequency
            );
        } else {
            return Objects.hash(textPaint.getTextSize(),
                    textPaint.getTextScaleX(),
                    textPaint.getTextSkewX(),
                    textPaint.getLetterSpacing(),
                    textPaint.getFlags(),
                    textPaint.getTextLocale(),
                    textPaint.getTypeface(),
                    textPaint.isElegantTextHeight(),
                    textDirection,
                    breakStrategy,
                    hyphenationFrequency
            );
        }
    }

    @NonNull
    @Override
    public final String toString() {
        // Builds text like "{textSize=14.0, textScaleX=1.0, …, hyphenationFrequency=0}". Flags and
        // font feature settings are not printed.
        StringBuilder builder = new StringBuilder("{");
        builder.append("textSize=").append(textPaint.getTextSize());
        builder.append(", textScaleX=").append(textPaint.getTextScaleX());
        builder.append(", textSkewX=").append(textPaint.getTextSkewX());
        builder.append(", letterSpacing=").append(textPaint.getLetterSpacing());
        builder.append(", elegantTextHeight=").append(textPaint.isElegantTextHeight());
        if (Build.VERSION.SDK_INT >= 24) {
            builder.append(", textLocale=").append(textPaint.getTextLocales());
        } else {
            builder.append(", textLocale=").append(textPaint.getTextLocale());
        }

        builder.append(", typeface=").append(textPaint.getTypeface());
        // Font variation settings are printed only on API 26 and above.
        if (Build.VERSION.SDK_INT >= 26) {
            builder.append(", variationSettings=").append(textPaint.getFontVariationSettings());
        }

        builder.append(", textDir=").append(textDirection);
        builder.append(", breakStrategy=").append(breakStrategy);
        builder.append(", hyphenationFrequency=").append(hyphenationFrequency);
        return builder.append("}").toString();
    }
}
