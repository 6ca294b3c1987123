/*
 * Labels where loaded data came from, from memory cache through to network.
 */
package imageloader;

public enum DataSource {
    MEMORY_CACHE,
    MEMORY,
    DISK,
    NETWORK;
}
