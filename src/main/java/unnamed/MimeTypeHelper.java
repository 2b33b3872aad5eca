package unnamed;

import androidx.media3.common.MimeTypes;

/**
 * Media types of tracks.
 */
public final class MimeTypeHelper {
    private MimeTypeHelper() {
    }

    public static int trackTypeOf(String mimeType) {
        return MimeTypes.getTrackType(mimeType);
    }

    public static String mediaMimeTypeOf(String codec) {
        return MimeTypes.getMediaMimeType(codec);
    }

    public static boolean isVideoType(String mimeType) {
        return MimeTypes.isVideo(mimeType);
    }

    public static boolean isAudioType(String mimeType) {
        return MimeTypes.isAudio(mimeType);
    }
}
