/*
 * Field-less Snapshot metadata subtype, identified only by its class.
 */
package imageloader;

public final class MemorySnapshot extends Snapshot.Metadata2 {}
