package app.ride

import app.ride.data.RideStartData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that emits, for each upstream tick, the elapsed time in millis since the ride started,
 * never negative.
 */
class ElapsedTimeFlow(
    private val upstream: Flow<Unit>,
    private val ride: RideStartData
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        upstream.collect(Collector(collector, ride))
    }

    private class Collector(
        private val collector: FlowCollector<Long>,
        private val ride: RideStartData
    ) : FlowCollector<Unit> {

        override suspend fun emit(value: Unit) {
            // This uses wall-clock time, so a clock set back before rideStartedAt makes the
            // difference negative.
            val elapsedTime = System.currentTimeMillis() - ride.rideStartedAt
            // Negatives are clamped. Started at 10000 with now at 9500 gives -500, emitted as 0.
            val normalizedElapsedTime = if (elapsedTime < 0) 0L else elapsedTime
            collector.emit(normalizedElapsedTime)
        }
    }
}
