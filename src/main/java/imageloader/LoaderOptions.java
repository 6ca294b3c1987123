/*
 * Immutable enabled flag plus sample size; the shared DEFAULT is disabled with size zero.
 */
package imageloader;

public final class LoaderOptions {
    public static final LoaderOptions DEFAULT = new LoaderOptions(false, 0);

    public final boolean enabled;
    public final int sampleSize;

    public LoaderOptions(boolean enabled, int size) {
        this.enabled = enabled;
        this.sampleSize = size;
    }
}
