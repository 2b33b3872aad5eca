/*
 * A quick-settings tile for automatic account sync. It shows one of two icons for the system's
 * master sync setting and flips that setting on a tap.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.widget.ImageView;

/**
 * Auto-sync tile: shows and toggles the master sync setting.
 */
public final class AutoSyncSwitch extends SwitchItemBase {
    /**
     * Set by attachImageView; onSwitchClick draws into it, so attach must come first.
     */
    public ImageView imageView;
    /**
     * Index 0 is the off icon and 1 the on icon. It must hold both before attachImageView runs.
     */
    public int[] iconIds;

    public AutoSyncSwitch(Activity context) {
        super(context);
    }

    @Override
    public void attachImageView(ImageView view) {
        this.imageView = view;
        this.state = ContentResolver.getMasterSyncAutomatically() ? 1 : 0;
        view.setImageResource(this.iconIds[this.state]);
    }

    @Override
    public void onSwitchClick() {
        // The new state is the opposite of the live setting, not of this.state, so a change made
        // elsewhere since attaching is respected. For example, sync on gives state 0, turns sync
        // off, and shows icon 0.
        this.state = ContentResolver.getMasterSyncAutomatically() ? 0 : 1;
        ContentResolver.setMasterSyncAutomatically(this.state == 1);
        this.imageView.setImageResource(this.iconIds[this.state]);
    }
}
