package apollo

import com.apollographql.apollo3.api.*

import app.flow.FetchStrategy
import com.apollographql.apollo3.cache.normalized.api.CacheHeaders
import com.apollographql.apollo3.cache.normalized.apolloStore
import com.apollographql.apollo3.cache.normalized.cacheHeaders
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.normalized.watch
import com.apollographql.apollo3.exception.CacheMissException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import com.apollographql.apollo3.api.Query

/**
 * Adds a context holding the "do-not-store" entry to the call.
 */
fun <D : Operation.Data> com.apollographql.apollo3.ApolloCall<D>.addDoNotStoreContext(): com.apollographql.apollo3.ApolloCall<D> {
    val headers = CacheHeaders.builder().addHeader("do-not-store", "1").build()
    return cacheHeaders(headers)
}

/**
 * Executes the request as a flow, with the fetch policy matching the given [FetchStrategy].
 */
fun <D : Query.Data> com.apollographql.apollo3.ApolloCall<D>.fetchFlow(fetchStrategy: FetchStrategy): Flow<ApolloResponse<D>> =
    when (fetchStrategy) {
        // Each strategy maps one-to-one onto the like-named fetch policy.
        FetchStrategy.CacheOnly -> fetchPolicy(com.apollographql.apollo3.cache.normalized.FetchPolicy.CacheOnly).toFlow()
        FetchStrategy.NetworkOnly -> fetchPolicy(com.apollographql.apollo3.cache.normalized.FetchPolicy.NetworkOnly).toFlow()
        FetchStrategy.CacheFirst -> fetchPolicy(com.apollographql.apollo3.cache.normalized.FetchPolicy.CacheFirst).toFlow()
        FetchStrategy.NetworkFirst -> fetchPolicy(com.apollographql.apollo3.cache.normalized.FetchPolicy.NetworkFirst).toFlow()
        FetchStrategy.CacheAndNetwork -> fetchPolicy(com.apollographql.apollo3.cache.normalized.FetchPolicy.CacheAndNetwork).toFlow()
    }


suspend fun <D : Query.Data> com.apollographql.apollo3.ApolloClient.fetchWithContext(query: Query<D>) = apolloStore
    .readOperation(query, customScalarAdapters, CacheHeaders.NONE)


suspend fun <D : Query.Data> com.apollographql.apollo3.ApolloClient.writeToCache(query: Query<D>, data: D) {
    apolloStore
        .writeOperation(query, data, customScalarAdapters, CacheHeaders.NONE, true)
}

/**
 * Emits a first response according to [fetchStrategy], then the responses of watching the call.
 */
fun <D : Query.Data> com.apollographql.apollo3.ApolloCall<D>.watchFlow(fetchStrategy: FetchStrategy): Flow<ApolloResponse<D>> =
    when (fetchStrategy) {
        FetchStrategy.CacheOnly -> watchAlwaysEmit(this, com.apollographql.apollo3.cache.normalized.FetchPolicy.CacheOnly)
        FetchStrategy.NetworkOnly -> watchAlwaysEmit(this, com.apollographql.apollo3.cache.normalized.FetchPolicy.NetworkOnly)
        FetchStrategy.CacheFirst -> watchAlwaysEmit(this, com.apollographql.apollo3.cache.normalized.FetchPolicy.CacheFirst)
        FetchStrategy.NetworkFirst -> watchAlwaysEmit(this, com.apollographql.apollo3.cache.normalized.FetchPolicy.NetworkFirst)
        // CacheAndNetwork uses a cache-only first read instead of its own policy.
        FetchStrategy.CacheAndNetwork -> watchStrategy(this)
    }

/**
 * Emits once with the given fetch policy, then watches a copy of the call with the same policy.
 */
private fun <D : Query.Data> watchAlwaysEmit(
    call: com.apollographql.apollo3.ApolloCall<D>,
    fetchPolicy: com.apollographql.apollo3.cache.normalized.FetchPolicy,
): Flow<ApolloResponse<D>> = flow {
    // If this first fetch throws, the flow fails and no watch starts.
    emit(call.copy().fetchPolicy(fetchPolicy).execute())
    // Watches a separate copy made from call.copy(), not the copy fetched above.
    val watchedCall = call.copy().fetchPolicy(fetchPolicy)
    emitAll(watchedCall.watch(false, false))
}

/**
 * Attempts to emit once from the cache, then watches a copy of the call.
 */
private fun <D : Query.Data> watchStrategy(call: com.apollographql.apollo3.ApolloCall<D>): Flow<ApolloResponse<D>> = flow {
    // Only CacheMissException from the cache read is swallowed; other exceptions fail the flow.
    try {
        val cacheOnly = call.copy().fetchPolicy(com.apollographql.apollo3.cache.normalized.FetchPolicy.CacheOnly)
        emit(cacheOnly.execute())
    }
    catch (e: CacheMissException) {
        //ignore
    }
    // Watching starts even when the cache read emitted nothing.
    emitAll(call.copy().watch(false, false))
}
