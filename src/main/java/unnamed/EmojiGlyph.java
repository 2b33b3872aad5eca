package unnamed;

import androidx.emoji2.text.MetadataRepo;
import androidx.emoji2.text.flatbuffer.MetadataItem;

// Reads one glyph entry out of the flatbuffer-encoded emoji metadata.
public final class EmojiGlyph {
    /**
     * One reusable entry per thread. getEntry repositions it on every call, so an entry is valid
     * only until the same thread calls getEntry again.
     */
    public static final ThreadLocal<MetadataItem> FLATBUFFER_TABLE_CACHE = new ThreadLocal<>();
    public final MetadataRepo metadata;
    public final int index;
    public volatile int glyphState = 0;

    public EmojiGlyph(MetadataRepo emojiMetadata, int i) {
        this.metadata = emojiMetadata;
        this.index = i;
    }

    /**
     * Returns codepoint i from the vector at field offset 16, or 0 when the field is absent. i
     * must be below that vector's length.
     */
    public final int getCodepointAt(int i) {
        return getEntry().codepoints(i);
    }

    public final MetadataItem getEntry() {
        ThreadLocal<MetadataItem> threadLocal = FLATBUFFER_TABLE_CACHE;
        MetadataItem entry = threadLocal.get();
        if (entry == null) {
            entry = new MetadataItem();
            threadLocal.set(entry);
        }
        // Points the reused entry at this index's glyph table in the metadata list.
        this.metadata.getMetadataList().list(entry, this.index);
        return entry;
    }

    @Override
    public final String toString() {
        int i;
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        // The id prints in hex, or 0 when absent.
        sb.append(Integer.toHexString(getEntry().id()));
        sb.append(", codepoints:");
        i = getEntry().codepointsLength();
        for (int i3 = 0; i3 < i; i3++) {
            sb.append(Integer.toHexString(getCodepointAt(i3)));
            sb.append(" ");
        }
        return sb.toString();
    }
}
