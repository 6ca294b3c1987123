/*
 * Decorator that delegates reading, skipping and closing to the wrapped stream while keeping
 * available() at a large fixed value until the end is seen. For a 10-byte source, a read returning
 * 10 leaves available() at 1073741824; the next read returns -1 and it becomes 0.
 */
package imageloader;

import java.io.IOException;
import java.io.InputStream;

/** Wraps an [InputStream] and reports a large available() until the wrapped stream hits its end. */
public final class ContentLengthInputStream extends InputStream {
    public final InputStream source;
    public int remaining;

    public ContentLengthInputStream(InputStream source) {
        this.source = source;
        // 1 GiB, dropped to 0 once a read reaches the end.
        this.remaining = 1073741824;
    }

    @Override
    public final int available() {
        return this.remaining;
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }

    @Override
    public final int read() throws IOException {
        int read = source.read();
        if (read == -1) {
            this.remaining = 0;
        }
        return read;
    }

    /**
     * Skipping never changes remaining, even when it reaches the end; only a read returning -1
     * does.
     */
    @Override
    public final long skip(long count) throws IOException {
        return this.source.skip(count);
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        int read = source.read(buffer);
        if (read == -1) {
            this.remaining = 0;
        }
        return read;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int read = source.read(buffer, offset, length);
        if (read == -1) {
            this.remaining = 0;
        }
        return read;
    }
}
