package app.ride

import app.ride.data.CanData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf

/**
 * Emits the speed in km/hour from CAN data, or nothing when there is no CAN data.
 */
class SpeedInKmPerHourFlow {
    suspend operator fun invoke(collector: FlowCollector<Double>, canData: CanData?) {
        // A null CanData emits nothing, not a zero speed, so collectors get no value at all.
        val speed = canData?.let { flowOf(it.speedInKmPerHour) } ?: emptyFlow<Double>()
        collector.emitAll(speed)
    }
}
