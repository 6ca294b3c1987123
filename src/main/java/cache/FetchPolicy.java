/*
 * Lists the five orders in which a fetch tries the cache and the network.
 */
package cache;

public enum FetchPolicy {
    CacheFirst,
    CacheOnly,
    NetworkFirst,
    NetworkOnly,
    CacheAndNetwork
}
