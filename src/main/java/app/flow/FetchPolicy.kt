package app.flow

/**
 * Where a request takes its data from; each value maps onto the like-named Apollo fetch policy.
 */
enum class FetchPolicy {
    CacheOnly,
    NetworkOnly,
    CacheFirst,
    NetworkFirst,
    CacheAndNetwork,
}

// The same choice under the names its callers use.
typealias FetchStrategy = FetchPolicy
typealias CachePolicy = FetchPolicy
typealias CacheStrategy = FetchPolicy
typealias FlowFetchPolicy = FetchPolicy
typealias FetchMode = FetchPolicy
typealias FetchSource = FetchPolicy
typealias WatchPolicy = FetchPolicy
typealias SubscriptionFetchPolicy = FetchPolicy
typealias RequestContext = FetchPolicy
