package unnamed;

/**
 * A playback position control.
 */
public interface PlaybackControl {

    /** Enables or disables the control. */
    void setEnabled(boolean enabled);

    /** Sets the playback position. */
    void setPosition(long position);

    /** Sets the buffered position. */
    void setBufferedPosition(long buffer);
}
