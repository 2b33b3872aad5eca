package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;

import java.util.Collection;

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

    /** Whether the collection is null or holds nothing. */
    public static boolean isEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }
}
