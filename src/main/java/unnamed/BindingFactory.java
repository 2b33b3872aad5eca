package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.jallevia.launcher.databinding.PrimeGuideActivityBindingImpl;
import com.model.x.launcher.R;

/**
 * Sets a layout as an activity's content and gives the binding of its views.
 */
public final class BindingFactory {
    public static Object setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(content.getChildAt(0), layoutId);
    }

    /**
     * The binding of a layout's root view.
     */
    public static Object bind(View root, int layoutId) {
        if (layoutId == R.layout.prime_guide_activity) {
            return new PrimeGuideActivityBindingImpl(root);
        }
        throw new IllegalArgumentException("No binding for layout " + layoutId);
    }
}
