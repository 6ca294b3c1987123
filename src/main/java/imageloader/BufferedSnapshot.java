/*
 * Snapshot over a single file that opens its buffered source lazily on the first getSource call
 * and returns that same source afterwards. getSource and close are synchronized on the instance,
 * so concurrent callers share one source and none can open it after closing.
 */
package imageloader;

import com.google.android.gms.internal.measurement.ea_2;

import java.io.Closeable;

import zt.a0_2;
import zt.d0_2;

/** A [Snapshot] that reads its file through the given file system. */
public final class BufferedSnapshot extends Snapshot {
    public final a0_2 file;
    public final zt.l_2 fileSystem;
    public final String key;
    public final Closeable closeable;

    public final Metadata2 metadata;
    public d0_2 bufferedSource;
    public boolean closed;

    public BufferedSnapshot(a0_2 file,
                            zt.l_2 fileSystem,
                            String key,
                            Closeable closeable) {
        this.file = file;
        this.fileSystem = fileSystem;
        this.key = key;
        this.closeable = closeable;
        // The field is final and set to null here, so getMetadata always returns null.
        this.metadata = null;
    }

    @Override
    public final Metadata2 getMetadata() {
        return this.metadata;
    }

    @Override
    public final synchronized zt.g_2 getSource() {
        // Once close has run, any getSource call throws IllegalStateException instead of reopening
        // the file.
        if (this.closed) {
            throw new IllegalStateException("closed");
        }

        d0_2 source = this.bufferedSource;
        if (source != null) {
            return source;
        }

        this.bufferedSource = ea_2.h(this.fileSystem.l(this.file));
        return this.bufferedSource;
    }

    @Override
    public final synchronized void close() {
        this.closed = true;
        d0_2 source = this.bufferedSource;
        if (source != null) {
            ng.f_2.a(source);
        }

        // The extra closeable is closed even when no source was ever opened.
        Closeable resource = this.closeable;
        if (resource != null) {
            ng.f_2.a(resource);
        }
    }
}
