package unnamed;

import java.io.IOException;

/**
 * Reads an image header byte by byte.
 */
public interface ByteReader {
    long skip(long count) throws IOException;

    int readUnsignedShort() throws IOException;

    short readByte() throws IOException;
}
