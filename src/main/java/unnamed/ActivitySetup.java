package unnamed;

import android.app.Activity;

import androidx.core.view.WindowCompat;

/**
 * Lets an activity lay its content out edge to edge; it then applies the system bar insets
 * itself.
 */
public final class ActivitySetup {
    public static void apply(Activity activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
    }
}
