/*
 * Wraps a flow of Apollo responses so that each collect call collects upstream again, sending
 * every response through MappedFlowCollector to become an ApiResponse built with transform.
 */
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation

public class MappedFlow<C : Operation.Data, I>(
    val upstream: Flow<ApolloResponse<C>>,
    val transform: (C) -> I,
) : Flow<ApiResponse<I>> {

    override suspend fun collect(
        collector: FlowCollector<ApiResponse<I>>
    ) {
        upstream.collect(MappedFlowCollector(collector, transform))
    }

}
