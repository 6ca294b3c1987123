/*
 * Turns the current ride and its CAN frames into batched CSV log rows. While a ride runs, each
 * frame becomes a six-column row, and every ten rows are emitted as one batch. When the ride
 * becomes null, any leftover rows are emitted once. flatMapLatest cancels the previous ride's
 * inner flow on each change. Each non-empty batch is written through RideLogWriter on the
 * manager's external scope.
 */
package app.ride

import app.ride.data.RideStartData
import app.rides.RideUtils
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class RideLogsFlow(
    private val manager: RideManager,
) {

    suspend fun createRideLogs() {
        // Creates the rides directory before any log file is written into it.
        RideUtils.getRidesDirectory(manager.context).mkdirs()

        // This state is shared by the inner flows and outlives each ride, so the null branch can
        // flush what the last ride left.
        var lastRideStart: RideStartData? = null
        val canData = mutableListOf<List<Any>>()
        var batchCount = 0

        manager.rideStartSource.currentRide()
            .flatMapLatest { start ->
                when (start) {
                    // Ride ended: flush the rows that did not fill a whole batch
                    null -> {
                        // With no earlier ride, for example an initial null, nothing is emitted.
                        lastRideStart?.let { ride ->
                            flowOf(
                                RideManager.RideStartToCanData(
                                    rideStart = ride.rideStartedAt,
                                    canData = canData.toList()
                                ).also {
                                    // The reset runs only after toList has copied the rows into
                                    // the batch.
                                    canData.clear()
                                    batchCount = 0
                                    lastRideStart = null
                                }
                            )
                        } ?: emptyFlow()
                    }

                    else -> flow {
                        lastRideStart = start
                        // The replaying flow, so the frame that started the ride is the first row.
                        manager.canDataUseCase.states()
                            .filterNotNull()
                            .map {
                                listOf(
                                    it.timestamp,
                                    it.speedInKmPerHour,
                                    it.assistMode.name,
                                    it.travelMileageInKm,
                                    it.totalMileageInKm,
                                    it.remainingMileageInKm,
                                )
                            }
                            .collect {
                                canData.add(it)
                                batchCount++

                                fun batchIsFull() = batchCount == 10

                                when {
                                    // The tenth row (batchCount goes from 9 to 10) emits the
                                    // batch, then the count resets.
                                    batchIsFull() -> {
                                        emit(
                                            RideManager.RideStartToCanData(
                                                rideStart = start.rideStartedAt,
                                                canData = canData.toList(),
                                            )
                                        )

                                        batchCount = 0
                                        canData.clear()
                                    }
                                }
                            }
                    }
                }
            }
            .collect() { value ->
                when {
                    // A ride ending right after a full batch flushes an empty list, which is
                    // skipped here.
                    value.canData.isNotEmpty() -> {
                        // The write is launched on externalScope, so collection goes on without
                        // waiting for it.
                        manager.externalScope.launch {
                            RideLogWriter(manager).write(value)
                        }
                    }
                }
            }
    }
}
