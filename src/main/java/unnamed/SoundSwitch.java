/*
 * Shows the ringer mode on a tile and moves it on to the next mode on each click: silent, then
 * vibrate, then normal. A long press opens a dialog with the ring volume slider. attachImageView
 * reads the current mode, sets the icon and registers a receiver for ringer-mode changes.
 * onSwitchClick writes the next mode and redraws the icon. unregisterObservers removes that
 * receiver, so it must only run after attachImageView.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.jallevia.switchwidget.util.RingtoneSeekBar;
import com.model.x.launcher.R;

/**
 * Ringer tile: shows the ringer mode (silent, vibrate, normal) and steps to the next one on a
 * click; a long press shows the ring volume slider.
 */
public final class SoundSwitch extends SwitchItemBase {
    public ImageView imageView;
    /**
     * The icon index is the AudioManager ringer mode: 0 silent, 1 vibrate, 2 normal.
     */
    public final int[] iconIds = {R.drawable.switch_sound_silent, R.drawable.switch_sound_vibrate, R.drawable.switch_sound_on};
    public final AudioManager audioManager;
    /** Redraws the tile when the ringer mode changes elsewhere (kind 12). */
    public ActionDispatchReceiver observer;

    public SoundSwitch(Activity context) {
        super(context);
        this.audioManager = (AudioManager) context.getSystemService(Activity.AUDIO_SERVICE);
        this.title = context.getResources().getString(R.string.switch_soundswitch);
    }

    @Override
    public void attachImageView(ImageView view) {
        this.imageView = view;
        this.state = this.audioManager.getRingerMode();
        view.setImageResource(this.iconIds[this.state]);
        // The receiver's StateIconSwitch shares this view and icon array, so a mode changed
        // elsewhere redraws the same tile.
        this.observer = new ActionDispatchReceiver(new StateIconSwitch(this.context, view, this.iconIds), 12);
        ContextCompat.registerReceiver(this.context, this.observer, new IntentFilter(AudioManager.RINGER_MODE_CHANGED_ACTION), ContextCompat.RECEIVER_EXPORTED);
        view.setOnLongClickListener(v -> showRingVolume());
    }

    /** The ring volume slider, following the ring volume while it shows (ActionReceiver kind 16). */
    private boolean showRingVolume() {
        RingtoneSeekBar ring = new RingtoneSeekBar(this.context);
        ActionReceiver receiver = new ActionReceiver(ring, 16);
        IntentFilter filter = new IntentFilter(AudioManager.RINGER_MODE_CHANGED_ACTION);
        filter.addAction("android.media.VOLUME_CHANGED_ACTION");
        ContextCompat.registerReceiver(this.context, receiver, filter, ContextCompat.RECEIVER_EXPORTED);
        // The slider's receiver is removed when the dialog is dismissed, so each long press
        // registers and removes its own receiver.
        new AlertDialog.Builder(this.context).setView(ring.seekBar).setOnDismissListener(d -> this.context.unregisterReceiver(receiver)).show();
        return true;
    }

    @Override
    public void onSwitchClick() {
        // The current mode is read rather than the cached state, so a change made elsewhere
        // counts; normal 2 gives (2+1)%3 = 0 silent, and vibrate 1 gives 2 normal.
        this.state = (this.audioManager.getRingerMode() + 1) % this.iconIds.length;
        this.audioManager.setRingerMode(this.state);
        this.imageView.setImageResource(this.iconIds[this.state]);
    }

    @Override
    public void unregisterObservers() {
        this.context.unregisterReceiver(this.observer);
    }
}
