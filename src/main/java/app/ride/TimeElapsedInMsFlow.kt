package app.ride

import app.ride.data.RideStartData
import app.rides.RideUtils
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * Keeps track of the elapsed time in milliseconds, updated every second; 0 when no ride started.
 */
class TimeElapsedInMsFlow {
    suspend operator fun invoke(collector: FlowCollector<Long>, rideStartData: RideStartData?) {
        val elapsed: Flow<Long> = if (rideStartData == null) {
            // Emits a single 0 and completes. No ticking happens without a ride start.
            flowOf(0L)
        } else {
            // Ticks every 1000 ms, and each tick recomputes the elapsed time.
            val flow = RideUtils.createTimeoutFlow(TimeUnit.SECONDS.toMillis(1))
            ElapsedTimeFlow(flow, rideStartData)
        }
        collector.emitAll(elapsed)
    }
}
