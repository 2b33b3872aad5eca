/*
 * Adapts an okio Buffer to the java.io OutputStream API: single bytes and byte ranges are appended
 * to the wrapped buffer, while close and flush do nothing, so the buffer stays usable after the
 * stream is closed.
 */
package unnamed;

import java.io.OutputStream;

import okio.Buffer;

public final class BufferOutputStream extends OutputStream {
    public final Buffer buffer;

    public BufferOutputStream(Buffer segmentBuffer) {
        this.buffer = segmentBuffer;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final String toString() {
        return this.buffer + ".outputStream()";
    }

    @Override
    public final void write(int i) {
        this.buffer.writeByte(i);
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) {
        this.buffer.write(bArr, i, i2);
    }
}
