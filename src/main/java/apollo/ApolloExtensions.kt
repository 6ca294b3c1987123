package apollo

import app.flow.FetchStrategy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import sg.m0_2

/**
 * Adds a context holding the "do-not-store" entry to the call.
 */
fun rg.a_2<*>.addDoNotStoreContext() {
    val headers = zg.a_2.a_3().a
    headers.put("do-not-store", "1")
    b(yg.b_2(zg.a_2(headers)))
}

/**
 * Executes the request as a flow, with the fetch policy matching the given [FetchStrategy].
 */
fun <D : m0_2.a_2> rg.a_2<D>.fetchFlow(fetchStrategy: FetchStrategy): Flow<sg.f_2<D>> =
    when (fetchStrategy) {
        // Each strategy maps one-to-one onto the like-named fetch policy.
        FetchStrategy.CacheOnly -> yg.p_2.a(this, yg.j_2.CacheOnly).e()
        FetchStrategy.NetworkOnly -> yg.p_2.a(this, yg.j_2.NetworkOnly).e()
        FetchStrategy.CacheFirst -> yg.p_2.a(this, yg.j_2.CacheFirst).e()
        FetchStrategy.NetworkFirst -> yg.p_2.a(this, yg.j_2.NetworkFirst).e()
        FetchStrategy.CacheAndNetwork -> yg.p_2.a(this, yg.j_2.CacheAndNetwork).e()
    }


suspend fun rg.b_2.fetchWithContext(query: m0_2<*>) = yg.p_2.b(this)
    .b(query, b, zg.a_2.b)


suspend fun <D : m0_2.a_2> rg.b_2.writeToCache(query: m0_2<D>, data: D) {
    yg.p_2.b(this)
        .c(b, data, query, zg.a_2.b, true)
}

/**
 * Emits a first response according to [fetchStrategy], then the responses of watching the call.
 */
fun <D : m0_2.a_2> rg.a_2<D>.watchFlow(fetchStrategy: FetchStrategy): Flow<sg.f_2<D>> =
    when (fetchStrategy) {
        FetchStrategy.CacheOnly -> watchAlwaysEmit(this, yg.j_2.CacheOnly)
        FetchStrategy.NetworkOnly -> watchAlwaysEmit(this, yg.j_2.NetworkOnly)
        FetchStrategy.CacheFirst -> watchAlwaysEmit(this, yg.j_2.CacheFirst)
        FetchStrategy.NetworkFirst -> watchAlwaysEmit(this, yg.j_2.NetworkFirst)
        // CacheAndNetwork uses a cache-only first read instead of its own policy.
        FetchStrategy.CacheAndNetwork -> watchStrategy(this)
    }

/**
 * Emits once with the given fetch policy, then watches a copy of the call with the same policy.
 */
@Suppress("UNCHECKED_CAST")
private fun <D : m0_2.a_2> watchAlwaysEmit(
    call: rg.a_2<D>,
    fetchPolicy: yg.j_2,
): Flow<sg.f_2<D>> = flow {
    // If this first fetch throws, the flow fails and no watch starts.
    emit(yg.p_2.a(call.c(), fetchPolicy).d())
    // Watches a separate copy made from call.c(), not the copy fetched above.
    val watchedCall = yg.p_2.a(call.c(), fetchPolicy)
    emitAll(flow(yg.q_2(watchedCall, false, false, null) as suspend FlowCollector<sg.f_2<D>>.() -> Unit))
}

/**
 * Attempts to emit once from the cache, then watches a copy of the call.
 */
@Suppress("UNCHECKED_CAST")
private fun <D : m0_2.a_2> watchStrategy(call: rg.a_2<D>): Flow<sg.f_2<D>> = flow {
    // Only gh.h_2 from the cache read is swallowed; other exceptions fail the flow.
    try {
        val cacheOnly = yg.p_2.a(call.c(), yg.j_2.CacheOnly)
        emit(cacheOnly.d())
    }
    catch (e: gh.h_2) {
        //ignore
    }
    // Watching starts even when the cache read emitted nothing.
    emitAll(flow(yg.q_2(call.c(), false, false, null) as suspend FlowCollector<sg.f_2<D>>.() -> Unit))
}
