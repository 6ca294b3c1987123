package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sg.f_2

public class MappedFlow<C, I>(
    val upstream: Flow<f_2<C>>,
    val transform: (C) -> I,
) : Flow<ApiResponse<I>> {

    override suspend fun collect(
        collector: FlowCollector<ApiResponse<I>>
    ) {
        // Cold: each collect call collects upstream anew and maps every value.
        upstream.collect(MappedFlowCollector(collector, transform))
    }

}
