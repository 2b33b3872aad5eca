package unnamed;

import java.nio.ByteBuffer;

// Reads one glyph entry out of the flatbuffer-encoded emoji metadata.
public final class EmojiGlyph {
    /**
     * One reusable entry per thread. getEntry repositions it on every call, so an entry is valid
     * only until the same thread calls getEntry again.
     */
    public static final ThreadLocal<GlyphEntry> FLATBUFFER_TABLE_CACHE = new ThreadLocal<>();
    public final EmojiMetadata metadata;
    public final int index;
    public volatile int glyphState = 0;

    public EmojiGlyph(EmojiMetadata emojiMetadata, int i) {
        this.metadata = emojiMetadata;
        this.index = i;
    }

    /**
     * Returns codepoint i from the vector at field offset 16, or 0 when the field is absent. i
     * must be below that vector's length.
     */
    public final int getCodepointAt(int i) {
        FlatTable table = getEntry();
        int fieldOffset = table.offset(16);
        if (fieldOffset != 0) {
            int i2 = fieldOffset + table.position;
            // The int at i2 is a relative offset to the vector, whose 4-byte length precedes its
            // ints. With i2 = 100 and offset 20, element 2 is read at 100 + 20 + 4 + 8 = 132.
            return ((ByteBuffer) table.buffer).getInt((i * 4) + ((ByteBuffer) table.buffer).getInt(i2) + i2 + 4);
        }
        return 0;
    }

    public final GlyphEntry getEntry() {
        ThreadLocal<GlyphEntry> threadLocal = FLATBUFFER_TABLE_CACHE;
        GlyphEntry entry = threadLocal.get();
        if (entry == null) {
            entry = new GlyphEntry();
            threadLocal.set(entry);
        }
        GlyphList glyphList = (GlyphList) this.metadata.glyphList;
        int fieldOffset = glyphList.offset(6);
        if (fieldOffset != 0) {
            int i = fieldOffset + glyphList.position;
            // Finds the slot for this index in the glyph vector; the next line follows that slot's
            // relative offset to the glyph's table.
            int i2 = i + ((ByteBuffer) glyphList.buffer).getInt(i) + 4 + (this.index * 4);
            int i3 = i2 + ((ByteBuffer) glyphList.buffer).getInt(i2);
            ByteBuffer byteBuffer = (ByteBuffer) glyphList.buffer;
            entry.buffer = byteBuffer;
            if (byteBuffer != null) {
                entry.position = i3;
                // The table's first int is a signed distance back to its vtable, whose first short
                // is the vtable size.
                int i4 = i3 - byteBuffer.getInt(i3);
                entry.vtableStart = i4;
                entry.vtableSize = ((ByteBuffer) entry.buffer).getShort(i4);
            } else {
                entry.position = 0;
                entry.vtableStart = 0;
                entry.vtableSize = 0;
            }
        }
        return entry;
    }

    @Override
    public final String toString() {
        int i;
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        FlatTable idTable = getEntry();
        int idOffset = idTable.offset(4);
        // The id field sits at offset 4 and prints in hex, or 0 when absent.
        sb.append(Integer.toHexString(idOffset != 0 ? ((ByteBuffer) idTable.buffer).getInt(idOffset + idTable.position) : 0));
        sb.append(", codepoints:");
        FlatTable codepointTable = getEntry();
        int codepointOffset = codepointTable.offset(16);
        if (codepointOffset != 0) {
            int i2 = codepointOffset + codepointTable.position;
            // Reads the codepoint vector's length from its first int, giving 0 when the field is
            // absent.
            i = ((ByteBuffer) codepointTable.buffer).getInt(i2 + ((ByteBuffer) codepointTable.buffer).getInt(i2));
        } else {
            i = 0;
        }
        for (int i3 = 0; i3 < i; i3++) {
            sb.append(Integer.toHexString(getCodepointAt(i3)));
            sb.append(" ");
        }
        return sb.toString();
    }
}
