package unnamed;

import android.widget.TextView;

/** Holds the text view a helper works on. */
public class TextViewHelper {
    public final TextView view;

    public TextViewHelper(TextView view) {
        this.view = view;
    }
}
