package unnamed;

import com.android.wallpaper.picker.CustomizationPickerActivity;

/**
 * Hands connectivity changes to a picker screen.
 */
public class NetworkStateListener {
    public final CustomizationPickerActivity activity;

    public NetworkStateListener(CustomizationPickerActivity activity) {
        this.activity = activity;
    }
}
