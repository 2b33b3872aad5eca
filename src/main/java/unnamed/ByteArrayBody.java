/*
 * Supplies an OkHttp request body that writes the first length bytes of a given array and declares
 * no content type.
 */
package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public final class ByteArrayBody extends RequestBody {
    public final byte[] bytes;
    public final int length;

    /**
     * The first argument is the byte count to send, not a start index; writing always begins at
     * index 0.
     */
    public ByteArrayBody(int offset, byte[] readBuffer)    {
        this.length = offset;
        this.bytes = readBuffer;
    }

    @Override
    public final long contentLength()
    {
        return this.length;
    }

    @Override
    public final MediaType contentType()
    {
        return null;
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException
    {
        sink.write(this.bytes, 0, this.length);
    }
}
