/*
 * Converts each incoming Apollo response with toApiResponse and transform, then forwards it to the
 * wrapped collector in arrival order, suspending until that emit returns.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation

class MappedFlowCollector<C : Operation.Data, I>(
    val collector: FlowCollector<ApiResponse<I>>,
    val transform: (C) -> I,
) : FlowCollector<ApolloResponse<C>> {

    override suspend fun emit(value: ApolloResponse<C>) {
        val response = value.toApiResponse(transform)
        collector.emit(response)
    }
}
