/*
 * Wraps a Spannable and forwards every read to it. Before the first setSpan or removeSpan, it
 * replaces a precomputed text with a plain SpannableString copy. Writes therefore land on that
 * copy, while reads before the first write see the original.
 */
package unnamed;

import android.text.PrecomputedText;
import androidx.core.text.PrecomputedTextCompat;

import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;

import java.util.stream.IntStream;

public final class CopyOnWriteSpannable implements Spannable {

    /**
     * Set by the first write whether or not a copy was made; after that, copyOnWrite never checks
     * the wrapped text again, even if the field is reassigned.
     */
    public boolean copied = false;
    public Spannable spannable;

    public CopyOnWriteSpannable(final Spannable spannable) { this.spannable = spannable; }

    public final void copyOnWrite() {
        final Spannable current = spannable;
        // The SDK check runs before the instanceof, so the PrecomputedText class, added in API 28,
        // is only referenced on devices that have it.
        if (!copied && (current instanceof PrecomputedTextCompat || Build.VERSION.SDK_INT >= 28 && current instanceof PrecomputedText)) spannable = new SpannableString(current);
        copied = true;
    }

    @Override
    public final char charAt(int i) { return spannable.charAt(i); }

    /**
     * Streams of the wrapped text.
     */
    public final IntStream charStream() { return spannable.chars(); }

    @Override
    public java.util.stream.IntStream chars() { return charStream(); }

    public final IntStream codePointStream() { return spannable.codePoints(); }

    @Override
    public java.util.stream.IntStream codePoints() { return codePointStream(); }

    @Override
    public final int getSpanEnd(Object obj) { return spannable.getSpanEnd(obj); }

    @Override
    public final int getSpanFlags(Object obj) { return spannable.getSpanFlags(obj); }

    @Override
    public final int getSpanStart(Object obj) { return spannable.getSpanStart(obj); }

    @Override
    public final Object[] getSpans(int i, int j, Class c) { return spannable.getSpans(i, j, c); }

    @Override
    public final int length() { return spannable.length(); }

    @Override
    public final int nextSpanTransition(int i, int j, Class c) { return spannable.nextSpanTransition(i, j, c); }

    @Override
    public final void removeSpan(Object span) {
        copyOnWrite();
        spannable.removeSpan(span);
    }

    @Override
    public final void setSpan(Object span, int start, int end, int flags) {
        copyOnWrite();
        spannable.setSpan(span, start, end, flags);
    }

    @Override
    public final CharSequence subSequence(int start, int end) { return spannable.subSequence(start, end); }

    @Override
    public final String toString() { return spannable.toString(); }

    /**
     * Leaves spannable null; the public field must be assigned before any delegated method is
     * called.
     */
    public CopyOnWriteSpannable() {}
}
