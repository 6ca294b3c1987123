/*
 * RideManager holds the dependencies for ride tracking and passes itself to RideStartStopRoutine
 * and RideLogsFlow, which run the routines that start and end rides and write their logs. It also
 * ends a leftover ride whose CSV file has not been written to for too long, and queues that ride's
 * upload. As a Loader, load() emits a clear request on pendingClearEvents. flow() reports, for the
 * current ride state, whether the latest speed is low enough to end the ride.
 */
package app.ride

import android.content.Context
import app.analytics3.ErrorListener
import app.log.Logger2
import app.pages.CurrentPositionUseCase
import app.permissions.VehicleLockProvider
import app.ride.data.CanData
import app.ride.data.Loader
import app.ride.data.RideStartData
import app.ride.data.RideState
import app.ride.data.Source
import app.rides.RideUtils
import app.ui.state.ConfigurationStorage
import app.usecase.ConfigUseCase
import app.vehicle.LockRepository
import app.vehicle.VehicleRepository
import co.velratix.rider.usecase.lock.ReportedLockState
import java.time.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

class RideManager(
    internal val externalScope: CoroutineScope,
    internal val context: Context,
    internal val canDataUseCase: Source,
    val pelleBex: VehicleLockProvider,
    internal val logger: Logger2,
    internal val rideStartSource: RideStorage,
    internal val bikeStateSource: CanDataUseChecker,
    internal val clock: Clock,
    internal val settings: ErrorListener,
    internal val vehicleRepository: VehicleRepository,
    private val lockRepository: LockRepository,
    private val stateRepository: CurrentPositionUseCase
): Loader {

    /**
     * With no replay and no buffer, emit suspends until every current subscriber has taken the
     * value, and the value is dropped if nobody is subscribed.
     */
    internal val pendingClearEvents:MutableSharedFlow<Unit> = MutableSharedFlow()

    /** The scope the application runs the ride routines in. */
    val scope: CoroutineScope get() = externalScope

    internal val rideCountRepository = RideCountRepository(context, logger)
    /**
     * Returns the same instance as rideCountRepository, so both names share its state.
     */
    internal val rideEndHandler get() = rideCountRepository
    internal val configUseCase = ConfigUseCase(ConfigurationStorage(context, logger))

    /** Starts and ends rides from the lock and CAN data, for as long as the scope lives. */
    suspend fun startStopRoutine() = RideStartStopRoutine(this).startAndStopRides()

    /** Writes the CAN data of each ride to its log file. */
    suspend fun collectRideLogs() = RideLogsFlow(this).createRideLogs()

    /**
     * Reads the stored ride once and uses its CSV file's last-modified time, not the ride start
     * time, to judge whether the ride is stale.
     */
    internal suspend fun clearStaleRide() {
        val existingRideStartTime = rideStartSource.currentRide().first()
        val existingFile = existingRideStartTime?.let { RideUtils.getRideCsvFile(it.rideStartedAt, context) }
        // Staleness needs strictly more than staleRideMillis since the last write, so a file
        // exactly that old is kept.
        if (existingFile != null && (clock.millis() - existingFile.lastModified()) > RideConstants.staleRideMillis) {
            logger.verbose("Clearing Existing ride as it is stale: ${RideUtils.formatTimestamp(existingFile.lastModified(), context)}")
                    // existingRideStartTime is non-null here because existingFile is only built
                    // from it. The upload is queued with the current time as the end time before
                    // the stored ride is cleared.
                    RideUtils.enqueueRideUpload(context, existingRideStartTime!!.rideStartedAt, clock.millis())
            rideStartSource.endRide()
        } else if (existingFile != null) {
            logger.verbose("Not clearing Existing ride as it is too recent: ${RideUtils.formatTimestamp(existingFile.lastModified(), context)}")
        } else {
            logger.verbose("Not clearing Existing ride, no ride found")
        }
    }

    // Starts the parked timer unless the bike is known to be moving at 8 km/h or more.
    private fun bikeMightBeParkedLockedAndStillConnected(canData: Flow<CanData?>) =
        canData.onStart { emit(null) }.flatMapLatest { data ->
            if (data != null && !(data.speedInKmPerHour < 8.0)) {
                // A speed of exactly 8.0 counts as moving, so no timer runs, while 7.9 starts the
                // parked timer. flatMapLatest cancels any running timer as soon as new data
                // arrives.
                emptyFlow()
            } else {
                // The leading null from onStart starts this timer before the first CAN value, so
                // the timer still runs if no data ever comes.
                RideUtils.createFlowFor(RideConstants.parkedLockedDelay)
            }
        }

    // Every new CAN data value restarts the turned-off timer.
    private fun bikeMightBeTurnedOff(canData: Flow<CanData?>) =
        canData.onStart { emit(null) }.flatMapLatest {
            // flatMapLatest cancels the previous timer on each emission, so the timer only
            // completes after turnedOffDelay passes with no new data.
            RideUtils.createFlowFor(RideConstants.turnedOffDelay)
        }

    override suspend fun load() {
        // Suspends until every collector of pendingClearEvents has received the event.
        pendingClearEvents.emit(Unit)
    }

    override fun flow(): Flow<Boolean> {
        // transformLatest cancels the previous speed collection whenever the ride state changes,
        // so only the newest state drives the output.
        val flowRide = InRideFlow(bikeStateSource.settings.currentRide()).transformLatest { data ->
            val endFlow = (if (data is RideState.InRide) {
                // Inside a ride, each speed is mapped to a flag: for example, 7.5 km/h gives true
                // and 8.0 km/h gives false.
                CanEndRideFlow(bikeStateSource.canDataUse.events().flatMapLatest { canData ->
                    flowOf(canData.speedInKmPerHour)
                })
            } else {
                // Outside a ride, a single false is emitted and then nothing more until the state
                // changes.
                flowOf(false)
            })
            emitAll(endFlow)
        }
        return flowRide
    }

    internal sealed class RideEvent {
        data class EndRide(val rideStartData: RideStartData, val endedVia: RideEndedEvent.RideEndedVia): RideEvent()

        data class StartRide(val rideStartData: RideStartData): RideEvent()
    }

    /**
     * Pairs a ride's start timestamp with its CAN data rows.
     */
    internal data class RideStartToCanData(
        val rideStart: Long,
        val canData: List<List<Any?>>,
    )

    internal data class CanDataAndLocalLockState(
        val canData:CanData?,
        val lockState: VehicleLockProvider.LockStateResult<ReportedLockState>,
    )

    companion object {
        /** A ride ends when the CAN data has not changed for this long. */
        const val CAN_DATA_CHANGE_TIMEOUT_MILLIS = 5 * 60 * 1000L

        /** A ride ends when no CAN data has come for this long. */
        const val CAN_DATA_TIMEOUT_MILLIS = 2 * 60 * 1000L
    }
}
