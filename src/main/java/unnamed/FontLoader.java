package unnamed;

import android.content.Context;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.core.provider.FontsContractCompat.FontInfo;
import androidx.emoji2.text.EmojiCompat;

/**
 * Loads the emoji font a font provider serves (LongPressCallback kind 15) and hands the metadata
 * to listener; the load is dropped once listener is cleared.
 */
public final class FontLoader {
    public final Object lock = new Object();
    public final Context context;
    public final FontRequest request;
    public EmojiCompat.MetadataRepoLoaderCallback listener;

    public FontLoader(Context context, FontRequest request, EmojiCompat.MetadataRepoLoaderCallback listener) {
        this.context = context;
        this.request = request;
        this.listener = listener;
    }

    /** The provider's first font; a result code other than 0 tells why there is none. */
    public FontInfo fetchFont() throws Exception {
        FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(this.context, null, this.request);
        if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return fonts[0];
    }

    /** Forgets the listener, so nothing more is delivered. */
    public void cleanUp() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }
}
