/*
 * Snapshot metadata that carries one integer size, fixed at construction.
 */
package imageloader;

public final class SizedSnapshot extends Snapshot.Metadata2 {
    public final int size;

    public SizedSnapshot(int i) {
        this.size = i;
    }
}
