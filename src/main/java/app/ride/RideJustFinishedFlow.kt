package app.ride

import androidx.work.WorkInfo
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that emits whether a ride just finished, i.e. a work is still running and its
 * "rideEndedAt" progress is less than a minute old.
 *
 * @param upstream work infos that decide whether a ride just finished
 * @param useCase supplies the clock for the current time.
 */
internal class RideJustFinishedFlow(
    private val upstream: Flow<List<WorkInfo>>,
    private val useCase: RideWorkScheduler
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(Collector(collector, useCase))
    }

    private class Collector(
        private val collector: FlowCollector<Boolean>,
        private val useCase: RideWorkScheduler
    ) : FlowCollector<List<WorkInfo>> {
        override suspend fun emit(value: List<WorkInfo>) {
            // A missing "rideEndedAt" reads as 0, so the difference is huge and fails. Now 120000
            // with end 90000 gives 30000 < 60000, which matches.
            val runningWorker = value.firstOrNull {
                it.state == WorkInfo.State.RUNNING &&
                        useCase.clock.millis() - it.progress.getLong("rideEndedAt", 0) <
                        TimeUnit.MINUTES.toMillis(1)
            }
            // Emits one Boolean per list. An empty list, or one with no running work, gives false.
            collector.emit(runningWorker != null)
        }
    }
}
