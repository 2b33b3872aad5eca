package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Loads the launchable apps off the main thread (ThemeLoadCoroutine kind 2) and hands them to the
 * callback; a failure is printed and the callback is not told.
 */
public class ListLoadTask {
    public final Context context;
    public final Callback callback;

    /** Gets the loaded list. */
    public interface Callback {
        void onLoaded(List items);
    }

    public ListLoadTask(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }
}
