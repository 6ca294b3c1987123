/*
 * Decides when a ride starts and ends from CAN data and lock state, and acts on each decision.
 * startAndStopRides first clears any stale ride, then switches on rideStartSource.currentRide().
 * With no ride, it waits for the first combined CAN and lock reading that qualifies as a start.
 * With a ride, it merges four end triggers and keeps only the first. Each chosen event goes to
 * handleRideEvent, which tracks it and calls startRide or endRide. The branch changes only when
 * currentRide() emits a new value, and flatMapLatest then cancels the old branch. All shared state
 * lives in the RideManager passed in.
 */
package app.ride

import app.ride.data.RideStartData
import app.ride.RideManager.CanDataAndLocalLockState
import app.permissions.VehicleLockProvider.LockStateResult as LocalLockState
import app.rides.RideUtils
import app.usecase.ConfigUseCase
import co.velratix.rider.usecase.lock.LockHardwareState
import co.velratix.rider.usecase.lock.ReportedLockState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transformLatest

internal class RideStartStopRoutine(
    private val manager: RideManager
) {
    suspend fun startAndStopRides() {
        // Runs before collection starts, so its work is finished before the first currentRide
        // value is read.
        clearStaleRide(manager)
        manager.rideStartSource
            .currentRide().flatMapLatest { currentRide ->
                // No ride going on, hunt for one to start
                if (currentRide == null) {
                    // This emits a start only for the first combined value that qualifies. The
                    // switch to a current ride then starts watching for its end.
                    UnlockedWhileCanActiveFlow(
                        combine(
                            manager.canDataUseCase.events().filterNotNull(),
                            manager.vehicleRepository.lockStateFlow(),
                        ) { canData, reportedLockState ->
                            CanDataAndLocalLockState(canData, reportedLockState)
                        },
                        manager
                    ).take(1)
                } else {
                    // Ride going on, end it on the first trigger that fires
                    merge(
                        NoCanChangeTimeoutFlow(
                            manager.canDataUseCase.events()
                                .onStart { emit(null) }
                                .filterNotNull()
                                .transformLatest {
                                    // transformLatest cancels the pending delay on every new
                                    // event, so Unit comes out only after a full timeout with no
                                    // new CAN event. The onStart null is filtered out, so this
                                    // timer does not start until the first real event arrives.
                                    delay(RideManager.CAN_DATA_CHANGE_TIMEOUT_MILLIS)
                                    emit(Unit)
                                },
                            manager,
                            currentRide,
                        ),
                        UnlockedWhileNoCanActiveFlow(
                            manager.canDataUseCase.events()
                                .onStart { emit(null) }
                                .transformLatest {
                                    // Null is not filtered here, so the onStart null starts the
                                    // timer at once. If no CAN emission at all arrives within the
                                    // timeout, the ride ends.
                                    delay(RideManager.CAN_DATA_TIMEOUT_MILLIS)
                                    emit(Unit)
                                },
                            manager,
                            currentRide,
                        ),
                        LockClosedFlow(
                            manager.vehicleRepository.lockStateFlow()
                                .filter { !it.isUnlockedOrLocking() },
                            manager,
                            currentRide,
                        ),
                        ManualTriggerFlow(
                            manager.pendingClearEvents,
                            manager,
                            currentRide,
                        ),
                    ).take(1)
                }
            }.collect { event ->
                handleRideEvent(event)
            }
    }

    /**
     * Tracks each event, then updates rideStartSource. For an end, endRide runs last, after the
     * upload and the ride-end handler.
     */
    private suspend fun handleRideEvent(event: RideManager.RideEvent) {
        when (event) {
            is RideManager.RideEvent.EndRide -> {
                manager.settings.track(
                    RideEndedEvent(
                        event.endedVia
                    )
                )
                val rideStartData = event.rideStartData
                manager.logger.verbose("Triggering work request from ride end ${rideStartData.rideStartedAt}")
                // The end time is read when the event is handled, not when CAN activity stopped.
                // Example: if the last CAN event came at 1000 ms and the timeout is T, the
                // recorded end is at least 1000 + T.
                val endTime = manager.clock.millis()
                RideUtils.enqueueRideUpload(
                    manager.context,
                    startTimeOfRideInMillis = rideStartData.rideStartedAt,
                    endTimeOfRideInMillis = endTime,
                )
                // Takes at most one value. If the flow completes without one, the ride-end handler
                // is skipped, but the ride still ends.
                val rideCount = manager.rideCountRepository.rideCount().firstOrNull()
                if (rideCount != null) {
                    // A config result other than Success passes null instead of stopping the ride
                    // end.
                    val config = manager.configUseCase.fetch()
                    manager.rideEndHandler.onRideEnded(
                        rideCount,
                        (config as? ConfigUseCase.Result.Success)?.value,
                    )
                }
                manager.rideStartSource.endRide()
            }

            is RideManager.RideEvent.StartRide -> {
                manager.settings.track(RideStartedEvent)
                manager.rideStartSource.startRide(event.rideStartData)
            }
        }
    }

    private suspend fun clearStaleRide(manager: RideManager) = manager.clearStaleRide()

    // An unknown lock state counts as unlocked
    fun LocalLockState<ReportedLockState>.isUnlockedOrLocking() =
        this is LocalLockState.Unavailable.Unknown ||
                this.getValueOrNull()?.lockHardwareState is LockHardwareState.Unlocked ||
                this.getValueOrNull()?.lockHardwareState is LockHardwareState.Locking

    /**
     * Maps each reading to a start, or to null, which mapNotNull drops. Example: 7.9 km/h with the
     * lock unlocked is dropped, while 8.0 km/h starts a ride.
     */
    fun UnlockedWhileCanActiveFlow(
        src: Flow<CanDataAndLocalLockState>,
        manager: RideManager,
    ): Flow<RideManager.RideEvent.StartRide> = src.mapNotNull {
        // A reading without CAN data never starts a ride.
        it.canData?.let { canData ->
            if (
                canData.speedInKmPerHour >= 8.0 &&
                it.lockState.isUnlockedOrLocking()
            ) {
                // The start is stamped with the clock time and the mileage at that moment.
                return@mapNotNull RideManager.RideEvent.StartRide(
                    RideStartData(
                        manager.clock.millis(),
                        canData.travelMileageInKm,
                    )
                )
            }
        }

        return@mapNotNull null
    }

    /**
     * Each Unit from the change-timeout source becomes an end event that carries the current
     * ride's start data.
     */
    fun NoCanChangeTimeoutFlow(
        src: Flow<Unit>,
        manager: RideManager,
        rideStartData: RideStartData,
    ): Flow<RideManager.RideEvent.EndRide> =
        src.map {
            manager.logger.verbose("Ending ride due to no change in can data")
            RideManager.RideEvent.EndRide(
                rideStartData,
                RideEndedEvent.RideEndedVia.CANDataChangeTimeout,
            )
        }

    /**
     * Fires from the no-emission timer, unlike the change timer above, which needs at least one
     * event first.
     */
    fun UnlockedWhileNoCanActiveFlow(
        src: Flow<Unit>,
        manager: RideManager,
        rideStartData: RideStartData,
    ): Flow<RideManager.RideEvent.EndRide> =
        src.map {
            manager.logger.verbose("Ending ride due to no can emissions")
            RideManager.RideEvent.EndRide(
                rideStartData,
                RideEndedEvent.RideEndedVia.CANDataTimeout,
            )
        }

    /**
     * Its source is already filtered to states that are neither unlocked, locking nor unknown, so
     * any such state ends the ride.
     */
    fun LockClosedFlow(
        src: Flow<LocalLockState<ReportedLockState>>,
        manager: RideManager,
        rideStartData: RideStartData,
    ): Flow<RideManager.RideEvent.EndRide> =
        src.map {
            manager.logger.verbose("Ending ride due to lock")
            RideManager.RideEvent.EndRide(
                rideStartData,
                RideEndedEvent.RideEndedVia.LockClosed,
            )
        }

    /**
     * Each Unit from pendingClearEvents becomes a manual end. Because merge is followed by
     * take(1), only the first trigger of any kind takes effect.
     */
    fun ManualTriggerFlow(
        src: Flow<Unit>,
        manager: RideManager,
        rideStartData: RideStartData,
    ): Flow<RideManager.RideEvent.EndRide> =
        src.map {
            manager.logger.verbose("Ending ride due to manual trigger")
            RideManager.RideEvent.EndRide(
                rideStartData,
                RideEndedEvent.RideEndedVia.Manually,
            )
        }
}
