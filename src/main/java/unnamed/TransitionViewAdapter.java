package unnamed;

import android.view.View;

/**
 * The view an image transition draws into.
 */
public class TransitionViewAdapter {
    public final View view;

    public TransitionViewAdapter(View view) {
        this.view = view;
    }
}
