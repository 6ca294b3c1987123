/*
 * Watches the WorkManager work tagged "rides" and sets the ride processing state to Idle while a
 * ride has just finished, and to null otherwise. launch starts observe inside viewModelScope, so
 * collection ends when the view model is cleared. WorkInfoObserver builds the flow from the work
 * infos and the scheduler. WorkInfoReducer copies each value into rideProcessingState.
 */
package co.velratix.rider.home

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import app.ride.recap.RideProcessingState
import app.ride.RideJustFinishedFlow
import work.WorkManagerRideWorkScheduler

class WorkInfoLauncher(
    private val viewModel: BikeHomeViewModel
) {

    /**
     * Returns at once and leaves the collecting to the launched coroutine. Each call starts
     * another collector.
     */
    fun launch() {
        with(viewModel) {
            viewModelScope.launch {
                observe()
            }
        }
    }

    private class WorkInfoObserver(
        private val viewModel: BikeHomeViewModel
    ) {

        suspend fun flow(): Flow<RideProcessingState.Idle?> {
            // Throws ClassCastException unless the scheduler is a WorkManagerRideWorkScheduler,
            // whose workManager is read next.
            val scheduler = viewModel.rideWorkScheduler as WorkManagerRideWorkScheduler
            // asFlow turns the LiveData of work infos for the tag into a flow, which
            // RideJustFinishedFlow reduces to a Boolean together with the scheduler.
            val it =
                scheduler.workManager.getWorkInfosByTagLiveData("rides").asFlow()
            // Emits the idle state while the flag is set, otherwise null.
            return RideJustFinishedFlow(it, scheduler)
                .flatMapLatest { value ->
                    if (value) {
                        // true maps to Idle and false to null, so each flag yields exactly one
                        // value. flatMapLatest drops the previous inner flow.
                        flowOf(RideProcessingState.Idle)
                    } else {
                        flowOf(null)
                    }
                }
        }
    }

    private object WorkInfoReducer :
        (BikeHomeViewModel.BikeHomeState, RideProcessingState.Idle?) -> BikeHomeViewModel.BikeHomeState {
        /**
         * A null value clears any earlier Idle state instead of keeping it.
         */
        override fun invoke(
            state: BikeHomeViewModel.BikeHomeState,
            value: RideProcessingState.Idle?
        ): BikeHomeViewModel.BikeHomeState =
            state
                .copy(
                    rideProcessingState = value
                )
    }

    private suspend fun observe() {
        with(viewModel) {
            collectAndSetState(
                WorkInfoObserver(viewModel).flow(),
                WorkInfoReducer
            )
        }
    }
}
