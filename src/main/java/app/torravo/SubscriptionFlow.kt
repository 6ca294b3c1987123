/*
 * Narrows a CoreStateFlow to responses whose member status reports the SUBSCRIPTION customer
 * state, and types them for collectors as CoreStateQuery data responses. The source already
 * filters to ApiResponseWithData, and this collector casts each value and checks its state.
 */
package app.torravo

import app.api.CustomerState
import app.flow.ApiResponse
import app.graphql2.CoreStateQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionFlow(private val source: CoreStateFlow) : Flow<ApiResponse.ApiResponseWithData<out CoreStateQuery.Data>> {



    class SubscriptionCollector(private val collector: FlowCollector<ApiResponse.ApiResponseWithData<out CoreStateQuery.Data>>) : FlowCollector<Any> {



        override suspend fun emit(value: Any) {
            val data = value as ApiResponse.ApiResponseWithData<CoreStateQuery.Data>




            // Uses reference equality, so only the exact SUBSCRIPTION instance passes and any
            // other state drops the value.
            if (data.data.memberStatus.customerState === CustomerState.SUBSCRIPTION) {
                // The cast to a Nothing payload only satisfies the out-projected collector type.
                // The same object is emitted unchanged.
                collector.emit(value as ApiResponse.ApiResponseWithData<Nothing>)
            }
        }
    }

    override suspend fun collect(collector: FlowCollector<ApiResponse.ApiResponseWithData<out CoreStateQuery.Data>>) {
        source.collect(SubscriptionCollector(collector))
    }
}
