/*
 * Holds the state shared while writing video and audio into one MediaMuxer: the muxer, track
 * indexes, both formats, a buffer, a started flag and a sample list that starts empty.
 */
package unnamed;

import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class MuxerSession {
    public final MediaMuxer muxer;
    public final ArrayList pendingSamples;
    public boolean started;
    public int videoTrackIndex;
    public int audioTrackIndex;
    public ByteBuffer buffer;
    public MediaFormat videoFormat;
    public MediaFormat audioFormat;

    public MuxerSession(MediaMuxer muxer) {
        this.muxer = muxer;
        this.pendingSamples = new ArrayList();
    }
}
