package unnamed;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.model.x.launcher.R;

/**
 * Dialogs about what a purchase needs.
 */
public class LoadListener {
    /**
     * Tells the user that Google Play, which purchases go through, is not installed.
     */
    public static Dialog createLoadDialog(Activity activity) {
        return new MaterialAlertDialogBuilder(activity).setMessage(R.string.no_google_play_toast)
                .setPositiveButton(android.R.string.ok, null).create();
    }
}
