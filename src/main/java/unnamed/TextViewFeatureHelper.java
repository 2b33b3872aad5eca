/*
 * Routes TextView emoji settings through a TextViewEmojiDelegate and checks
 * EmojiCompat.isConfigured on every call rather than once, so each call follows the configuration
 * state at that moment. When EmojiCompat is unconfigured, filters and transformation methods come
 * back as given. In that state setEnabled only records the flag on the delegate, which isEnabled
 * then reports.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

/**
 * When EmojiCompat is not configured, every call passes through unchanged. Otherwise it goes to
 * the emoji delegate.
 */
public final class TextViewFeatureHelper extends TextSanitizer {
    public final TextViewEmojiDelegate delegate;

    public TextViewFeatureHelper(TextView textView) {
        // Each helper gets its own delegate, bound to the given TextView and never replaced.
        this.delegate = new TextViewEmojiDelegate(textView);
    }

    @Override // unnamed.TextSanitizer
    public final boolean isEnabled() {
        return this.delegate.enabled;
    }

    @Override // unnamed.TextSanitizer
    public final void setAllCaps(boolean allCaps) {
        // setAllCaps is dropped entirely when EmojiCompat is not configured.
        if (!EmojiCompat.isConfigured()) {
            return;
        }
        this.delegate.setAllCaps(allCaps);
    }

    @Override // unnamed.TextSanitizer
    public final void setEnabled(boolean enabled) {
        if (!EmojiCompat.isConfigured()) {
            // Storing the flag directly keeps isEnabled matching the last setEnabled call even
            // before EmojiCompat is configured.
            this.delegate.enabled = enabled;
            return;
        }
        this.delegate.setEnabled(enabled);
    }

    @Override // unnamed.TextSanitizer
    public final TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
        if (!EmojiCompat.isConfigured()) {
            return transformationMethod;
        }
        return this.delegate.wrapTransformationMethod(transformationMethod);
    }

    @Override // unnamed.TextSanitizer
    public final InputFilter[] getFilters(InputFilter[] inputFilterArr) {
        if (!EmojiCompat.isConfigured()) {
            return inputFilterArr;
        }
        return this.delegate.getFilters(inputFilterArr);
    }
}
