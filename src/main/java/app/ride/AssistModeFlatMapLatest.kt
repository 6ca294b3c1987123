package app.ride

import app.ride.data.CanData
import app.ride.data.Level
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf

/**
 * Extracts the assist mode from the latest data.
 * Emits nothing when there is no data.
 */
class AssistModeFlatMapLatest {
    suspend operator fun invoke(
        collector: FlowCollector<Level?>,
        canData: CanData?,
    ) {
        // A null assistMode inside non-null data is still emitted as null.
        val flow: Flow<Level?> = if (canData == null) {
            // With no data, nothing is emitted and the previous mode remains the latest value.
            emptyFlow()
        } else {
            flowOf(canData.assistMode)
        }
        collector.emitAll(flow)
    }
}
