/*
 * Output sink that discards every byte written and only adds how many there were to byteCount,
 * which starts at zero.
 */
package app.detection;

import java.io.OutputStream;

public final class ByteCountingStream extends OutputStream {
    public long byteCount = 0;

    @Override // java.io.OutputStream
    public final void write(int b) {
        this.byteCount++;
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bytes) {
        this.byteCount += bytes.length;
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bytes, int offset, int length) {
        // The last test catches int overflow. With offset 1 and length Integer.MAX_VALUE the sum
        // wraps negative, and the test before it misses that.
        if (offset < 0 || offset > bytes.length || length < 0 || offset + length > bytes.length || offset + length < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.byteCount += length;
    }
}
