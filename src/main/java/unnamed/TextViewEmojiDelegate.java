package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

import androidx.emoji2.viewsintegration.EmojiTextViewHelper;

/**
 * Emoji handling of one TextView once emoji support is set up: the library's helper does the work,
 * and the on/off flag is kept here.
 */
public final class TextViewEmojiDelegate {
    public final EmojiTextViewHelper helper;
    public boolean enabled = true;

    public TextViewEmojiDelegate(TextView textView) {
        this.helper = new EmojiTextViewHelper(textView, true);
    }

    public void setAllCaps(boolean allCaps) {
        this.helper.setAllCaps(allCaps);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        this.helper.setEnabled(enabled);
    }

    public TransformationMethod wrapTransformationMethod(TransformationMethod method) {
        return this.helper.wrapTransformationMethod(method);
    }

    public InputFilter[] getFilters(InputFilter[] filters) {
        return this.helper.getFilters(filters);
    }
}
