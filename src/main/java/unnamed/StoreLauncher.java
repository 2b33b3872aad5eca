package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.welrovan.theme.store.ThemeSearchMainActivity;

/**
 * Opens the theme store's screens.
 */
public final class StoreLauncher {
    private StoreLauncher() {
    }

    /** Opens the store search for type ("theme" or "wallpaper"). */
    public static void startSearch(Activity activity, String type) {
        activity.startActivity(new Intent(activity, ThemeSearchMainActivity.class).putExtra("search_type", type));
    }
}
