package unnamed;

import android.content.Context;

/**
 * The theme store's way to its categories page, from the given context.
 */
public final class CategoryNavigator {
    public final Context context;

    public CategoryNavigator(Context context) {
        this.context = context;
    }
}
