/*
 * Builds the in-ride dashboard state by combining five flows (overlay state, speed, distance,
 * elapsed time, assist mode) into one InRideData. The state starts with null metrics and Level.Off
 * and keeps that value until every combined flow has emitted at least once, because combine waits
 * for all of its sources. Two coroutines start in viewModelScope at construction: one feeds the
 * combined data into state, and one runs RideStateObserverCoroutine alongside it.
 */
package co.velratix.rider.home.overlays

import androidx.lifecycle.viewModelScope
import app.flow.ReduxViewModel
import app.permissions.VehicleLockProvider
import app.ride.AssistModeFlatMapLatest
import app.ride.CanDataUseChecker
import app.ride.DistanceInKmFlatMapLatest
import app.ride.SpeedInKmPerHourFlow
import app.ride.TimeElapsedInMsFlow
import app.ride.data.Level
import app.ride.data.Loader
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ride.InRideData
import ride.RideEvent
import ride.RideStateObserverCoroutine

class HomeInRideDashboardViewModel(
    internal val canDataUseChecker: CanDataUseChecker,
    private val pelleBex: VehicleLockProvider,
    internal val endRideUseCase: Loader
) :
    ReduxViewModel<InRideData, RideEvent>(
        InRideData(
            endRideState = OverlayState.Idle.INSTANCE,
            speedInKmPerHour = null,
            distanceInKm = null,
            timeElapsedInMS = null,
            assistMode = Level.Off
        )
    ) {


    init {
        viewModelScope.launch {
            // The reducer ignores the previous state, so each combined emission replaces the whole
            // InRideData.
            collectAndSetState(
                combine(
                    // The overlay follows the end-ride flow only while the lock result has no value
                    pelleBex.lockCommandResult().flatMapLatest {
                        // flatMapLatest cancels the previous inner flow on each new lock result,
                        // so only the latest result decides between Supported and Hidden.
                        if (it.getValueOrNull() == null) {
                            endRideUseCase.flow().map<Boolean, OverlayState> {
                                OverlayState.Supported(it)
                            }
                        } else {
                            // A single Hidden emission means the overlay stays hidden until the
                            // next lock result arrives.
                            flowOf(OverlayState.Hidden.INSTANCE)
                        }
                    },
                    canDataUseChecker.canDataUse.events().transformLatest {
                        // transformLatest restarts the speed calculation on every canDataUse event
                        // and cancels the earlier one; the collector itself is passed in so the
                        // calculation emits directly into this flow.
                        SpeedInKmPerHourFlow()(this, it)
                    },
                    canDataUseChecker.settings.currentRide().transformLatest {
                        // currentRide() is collected separately for distance and for time, and a
                        // new ride value restarts both calculations.
                        DistanceInKmFlatMapLatest(canDataUseChecker)(this, it)
                    },
                    canDataUseChecker.settings.currentRide().transformLatest {
                        TimeElapsedInMsFlow()(this, it)
                    },
                    canDataUseChecker.canDataUse.events().transformLatest {
                        AssistModeFlatMapLatest()(this, it)
                    }
                ) { overlayState, speedKmPerHour, distanceKm, time, assistMode ->
                    InRideData(
                        endRideState = overlayState,
                        speedInKmPerHour = speedKmPerHour.toFloat(),
                        distanceInKm = distanceKm.toFloat(),
                        timeElapsedInMS = time,
                        assistMode = assistMode ?: Level.Off
                    )
                }
            ) { _, it -> it }
        }
        // Runs in its own coroutine, so it proceeds in parallel with the state collection above
        // and is cancelled with viewModelScope.
        viewModelScope.launch { RideStateObserverCoroutine(this@HomeInRideDashboardViewModel).run() }
    }
}
