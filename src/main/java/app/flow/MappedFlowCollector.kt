package app.flow

import kotlinx.coroutines.flow.FlowCollector
import sg.f_2

class MappedFlowCollector<C, I>(
    val collector: FlowCollector<ApiResponse<I>>,
    val transform: (C) -> I,
) : FlowCollector<f_2<C>> {

    /**
     * Emits exactly one converted response per upstream value, in arrival order.
     */
    override suspend fun emit(value: f_2<C>) {
        val response = value.toApiResponse(transform)
        collector.emit(response)
    }
}
