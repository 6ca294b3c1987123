/*
 * Turns a flow of status query responses into a flow of member statuses. Each collect call
 * collects the source once and passes it a Collector that wraps the downstream collector.
 */
package app.subscription2

import app.flow.ApiResponse
import app.graphql2.StatusQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionFlowMapper(
    private val source: Flow<ApiResponse<StatusQuery.Data>>,
) : Flow<StatusQuery.Data.MemberStatus> {
    override suspend fun collect(collector: FlowCollector<StatusQuery.Data.MemberStatus>) {
        source.collect(Collector(collector))
    }

    class Collector(
        private val collector: FlowCollector<StatusQuery.Data.MemberStatus>,
    ) : FlowCollector<ApiResponse<StatusQuery.Data>> {
        // Only responses that carry data are passed on; any other response is skipped.
        override suspend fun emit(value: ApiResponse<StatusQuery.Data>) {
            if (value is ApiResponse.ApiResponseWithData<StatusQuery.Data>) {
                // The upstream emit suspends until the downstream collector finishes handling this
                // status.
                collector.emit(value.data.memberStatus)
            }
        }
    }
}
