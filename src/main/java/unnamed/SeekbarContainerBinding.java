package unnamed;

import android.widget.SeekBar;

/**
 * The views of a SeekbarContainerView: its seek bar.
 */
public final class SeekbarContainerBinding {
    public final SeekBar seekBar;

    public SeekbarContainerBinding(SeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
