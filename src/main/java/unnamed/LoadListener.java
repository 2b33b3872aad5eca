package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.model.x.launcher.R;

import java.util.List;

/**
 * Dialogs about what a purchase needs, and the list of launchable apps.
 */
public class LoadListener {
    /**
     * Tells the user that Google Play, which purchases go through, is not installed.
     */
    public static Dialog createLoadDialog(Activity activity) {
        return new MaterialAlertDialogBuilder(activity).setMessage(R.string.no_google_play_toast)
                .setPositiveButton(android.R.string.ok, null).create();
    }

    /** The launcher activities of the installed apps. */
    public static List<ResolveInfo> queryList(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return context.getPackageManager().queryIntentActivities(intent, 0);
    }
}
