/*
 * Hook that lets callers prepare a MediaMetadataRetriever with their own data.
 */
package unnamed;

import android.media.MediaMetadataRetriever;

public interface MediaMetadataCallback {
    void configure(MediaMetadataRetriever mediaMetadataRetriever, Object data);
}
