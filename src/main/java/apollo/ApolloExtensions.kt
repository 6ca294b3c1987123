package apollo

import com.apollographql.apollo3.api.*

import app.flow.FetchStrategy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import com.apollographql.apollo3.api.Query

/**
 * Adds a context holding the "do-not-store" entry to the call.
 */
fun com.apollographql.apollo3.ApolloCall<*>.addDoNotStoreContext() {
    val headers = zg.a_2.a_3().a
    headers.put("do-not-store", "1")
    b(yg.b_2(zg.a_2(headers)))
}

/**
 * Executes the request as a flow, with the fetch policy matching the given [FetchStrategy].
 */
fun <D : Query.a_2> com.apollographql.apollo3.ApolloCall<D>.fetchFlow(fetchStrategy: FetchStrategy): Flow<ApolloResponse<D>> =
    when (fetchStrategy) {
        // Each strategy maps one-to-one onto the like-named fetch policy.
        FetchStrategy.CacheOnly -> yg.p_2.a(this, com.apollographql.apollo3.cache.normalized.FetchPolicy.CacheOnly).e()
        FetchStrategy.NetworkOnly -> yg.p_2.a(this, com.apollographql.apollo3.cache.normalized.FetchPolicy.NetworkOnly).e()
        FetchStrategy.CacheFirst -> yg.p_2.a(this, com.apollographql.apollo3.cache.normalized.FetchPolicy.CacheFirst).e()
        FetchStrategy.NetworkFirst -> yg.p_2.a(this, com.apollographql.apollo3.cache.normalized.FetchPolicy.NetworkFirst).e()
        FetchStrategy.CacheAndNetwork -> yg.p_2.a(this, com.apollographql.apollo3.cache.normalized.FetchPolicy.CacheAndNetwork).e()
    }


suspend fun com.apollographql.apollo3.ApolloClient.fetchWithContext(query: Query<*>) = yg.p_2.b(this)
    .b(query, b, zg.a_2.b)


suspend fun <D : Query.a_2> com.apollographql.apollo3.ApolloClient.writeToCache(query: Query<D>, data: D) {
    yg.p_2.b(this)
        .c(b, data, query, zg.a_2.b, true)
}

/**
 * Emits a first response according to [fetchStrategy], then the responses of watching the call.
 */
fun <D : Query.a_2> com.apollographql.apollo3.ApolloCall<D>.watchFlow(fetchStrategy: FetchStrategy): Flow<ApolloResponse<D>> =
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
@Suppress("UNCHECKED_CAST")
private fun <D : Query.a_2> watchAlwaysEmit(
    call: com.apollographql.apollo3.ApolloCall<D>,
    fetchPolicy: com.apollographql.apollo3.cache.normalized.FetchPolicy,
): Flow<ApolloResponse<D>> = flow {
    // If this first fetch throws, the flow fails and no watch starts.
    emit(yg.p_2.a(call.c(), fetchPolicy).d())
    // Watches a separate copy made from call.c(), not the copy fetched above.
    val watchedCall = yg.p_2.a(call.c(), fetchPolicy)
    emitAll(flow(yg.q_2(watchedCall, false, false, null) as suspend FlowCollector<ApolloResponse<D>>.() -> Unit))
}

/**
 * Attempts to emit once from the cache, then watches a copy of the call.
 */
@Suppress("UNCHECKED_CAST")
private fun <D : Query.a_2> watchStrategy(call: com.apollographql.apollo3.ApolloCall<D>): Flow<ApolloResponse<D>> = flow {
    // Only gh.h_2 from the cache read is swallowed; other exceptions fail the flow.
    try {
        val cacheOnly = yg.p_2.a(call.c(), com.apollographql.apollo3.cache.normalized.FetchPolicy.CacheOnly)
        emit(cacheOnly.d())
    }
    catch (e: gh.h_2) {
        //ignore
    }
    // Watching starts even when the cache read emitted nothing.
    emitAll(flow(yg.q_2(call.c(), false, false, null) as suspend FlowCollector<ApolloResponse<D>>.() -> Unit))
}
