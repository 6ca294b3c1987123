/*
 * Maps an optional session to battery levels: a present session's battery flow, requested without
 * forcing, is wrapped in BatteryLevelFlow, and a null session yields one null.
 */
package app.vehicle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class BatteryLevelFlatMapCollector(private val useCase: BatteryLevelUseCase) {

    suspend operator fun BatteryLevelFlatMapCollector.invoke(flowCollector: FlowCollector<Int?>, value: PelleBexSession?) {
        val flow: Flow<Int?> = value?.let { request ->
            useCase.let { batteryLevelUseCase ->
                BatteryLevelFlow(request.batteryFlow(request.sharedInternalApiRequestForVehicle(force = false)))
            }
        } ?: flowOf(null)

        // emitAll returns only when the chosen flow completes.
        flowCollector.emitAll(flow)
    }
}
