/*
 * Turns a tap on one of an app's quick-action views into a system or launcher request. The view's
 * id alone picks the branch, and each branch reads the app's package from its launch intent's
 * explicit component.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.jallevia.launcher.Launcher;
import com.liblauncher.compat.ComponentKey;

/**
 * The quick actions of an app in an app list (kind 14), picked by the tapped action's id: 100 puts
 * a shortcut on the desktop, 101 opens the app's info, 102 asks to uninstall it, 103 shows it in the
 * launcher's drawer.
 */
public final class ActionCallback implements View.OnClickListener {
    public final LauncherAppAdapter adapter;
    public final LaunchableApp app;
    public final Context context;
    public final int kind;
    public final boolean flag;

    public ActionCallback(LauncherAppAdapter adapter, LaunchableApp app, Context context, int kind, boolean flag) {
        this.adapter = adapter;
        this.app = app;
        this.context = context;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void onClick(View view) {
        // Read once before the switch so every branch uses the same package.
        String pkg = this.app.component.getComponent().getPackageName();
        switch (view.getId()) {
            case 100:
                // The broadcast is limited to this app's own package, so only a receiver inside
                // the launcher hears it; the shortcut starts the app's stored launch intent and is
                // labelled with its title.
                this.context.sendBroadcast(new Intent("com.android.launcher.action.INSTALL_SHORTCUT")
                        .putExtra(Intent.EXTRA_SHORTCUT_INTENT, this.app.component)
                        .putExtra(Intent.EXTRA_SHORTCUT_NAME, this.app.title.toString())
                        .setPackage(this.context.getPackageName()));
                break;
            case 101:
                // A "package:" URI opens that app's system info page; NEW_TASK is needed when the
                // context is not an activity.
                BuildFlags.startActivitySafely(this.context, new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", pkg, null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case 102:
                // ACTION_DELETE on the package URI asks the system to uninstall, and the user must
                // confirm.
                BuildFlags.startActivitySafely(this.context, new Intent(Intent.ACTION_DELETE,
                        Uri.fromParts("package", pkg, null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case 103:
                // Only works when the context is the launcher activity itself; from any other
                // context the tap does nothing. The key pairs the component with the current
                // process's user.
                if (this.context instanceof Launcher) {
                    ((Launcher) this.context).positioningApp(true,
                            new ComponentKey(this.app.component.getComponent(), android.os.Process.myUserHandle()));
                }
                break;
            // Views with any other id are ignored.
            default:
                break;
        }
    }
}
