package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

/**
 * When EmojiSupport.instance is null, every call passes through unchanged. Otherwise it goes to
 * the emoji delegate.
 */
public final class TextViewFeatureHelper extends TextSanitizer {
    public final TextViewEmojiDelegate delegate;

    public TextViewFeatureHelper(TextView textView) {
        this.delegate = new TextViewEmojiDelegate(textView);
    }

    @Override // unnamed.TextSanitizer
    public final boolean isEnabled() {
        return this.delegate.enabled;
    }

    @Override // unnamed.TextSanitizer
    public final void setAllCaps(boolean allCaps) {
        // setAllCaps is dropped entirely when EmojiSupport.instance is null.
        if (!(EmojiSupport.instance != null)) {
            return;
        }
        this.delegate.setAllCaps(allCaps);
    }

    @Override // unnamed.TextSanitizer
    public final void setEnabled(boolean enabled) {
        if (!(EmojiSupport.instance != null)) {
            // Without emoji support only the flag is recorded, so isEnabled still reports the last
            // value set.
            this.delegate.enabled = enabled;
            return;
        }
        this.delegate.setEnabled(enabled);
    }

    @Override // unnamed.TextSanitizer
    public final TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
        if (!(EmojiSupport.instance != null)) {
            return transformationMethod;
        }
        return this.delegate.wrapTransformationMethod(transformationMethod);
    }

    @Override // unnamed.TextSanitizer
    public final InputFilter[] getFilters(InputFilter[] inputFilterArr) {
        if (!(EmojiSupport.instance != null)) {
            return inputFilterArr;
        }
        return this.delegate.getFilters(inputFilterArr);
    }
}
