package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.widget.ImageView;

/**
 * A switch tile whose icon shows the ringer mode: silent, vibrate or normal.
 */
public class StateIconSwitch {
    public final AudioManager audioManager;
    public final ImageView iconView;
    public final int[] stateIcons;

    public StateIconSwitch(Context context, ImageView iconView, int[] stateIcons) {
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.iconView = iconView;
        this.stateIcons = stateIcons;
    }

    /** The ringer mode: 0 silent, 1 vibrate, 2 normal. */
    public int getState() {
        return this.audioManager.getRingerMode();
    }
}
