package unnamed;

import androidx.media3.ui.TimeBar;

/**
 * A playback position control.
 */
public interface PlaybackControl extends TimeBar {

    /** Enables or disables the control. */
    void setEnabled(boolean enabled);

    /** Sets the playback position. */
    void setPosition(long position);

    /** Sets the buffered position. */
    void setBufferedPosition(long buffer);
}
