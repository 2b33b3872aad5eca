package unnamed;

import android.content.Context;

import java.util.List;

/**
 * A list of LaunchEntry rows that start their app when clicked, from the given context.
 */
public final class ItemLauncher {
    public final Context context;
    public final List entries;

    public ItemLauncher(Context context, List entries) {
        this.context = context;
        this.entries = entries;
    }
}
