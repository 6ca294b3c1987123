package imageloader;

import java.io.Closeable;

/**
 * A closeable source of data that also exposes metadata.
 */
public abstract class Snapshot implements Closeable {
    /**
     * Snapshot metadata
     */
    public static abstract class Metadata2 {}

    /**
     * Implementations may throw once the snapshot is closed, as BufferedSnapshot does.
     */
    public abstract okio.BufferedSource getSource();

    /**
     * May return null; BufferedSnapshot always does.
     */
    public abstract Metadata2 getMetadata();
}
