package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.ImageView;

/**
 * One tile of the notification-toolbar switches: the activity it acts in, its title, its cached
 * state, and the hooks that show it on an ImageView, toggle it on a click and stop observing.
 */
public abstract class SwitchItemBase {
    public final Activity context;
    public String title;
    public int state;

    public SwitchItemBase(Activity context) {
        this.context = context;
    }

    public String getTitle() {
        return this.title;
    }

    public abstract void attachImageView(ImageView view);

    public abstract void onSwitchClick();

    public void unregisterObservers() {
    }

    /**
     * Whether the app may write system settings; when it may not, the screen that grants it opens.
     */
    public boolean canChangeSettings() {
        if (Settings.System.canWrite(this.context)) {
            return true;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + this.context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(intent);
        return false;
    }
}
