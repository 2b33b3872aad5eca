package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;

/**
 * What a TextView's emoji helper does for it: filters for its input, a wrapper for its
 * transformation method, and an on/off switch (TextViewFeatureHelper).
 */
public abstract class TextSanitizer {
    public abstract boolean isEnabled();

    public abstract void setAllCaps(boolean allCaps);

    public abstract void setEnabled(boolean enabled);

    public abstract TransformationMethod wrapTransformationMethod(TransformationMethod method);

    public abstract InputFilter[] getFilters(InputFilter[] filters);
}
