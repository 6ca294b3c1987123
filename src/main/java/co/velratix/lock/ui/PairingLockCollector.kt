/*
 * Loads vehicle data from model.lockController, turns each response into the lock's advertising
 * name and stores it in the view state's advertisingName. Error responses are logged and turned
 * into null. The name is then cleared rather than left at its previous value.
 */
package co.velratix.lock.ui

import app.flow.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.analytics3.VehicleHolder
import app.pellebex.hmi.error

class PairingLockCollector(private val model: LockViewModel) {
    suspend fun collect() {
        // fetchVehicleState is called with VehicleHolder.CacheFirstFetcher as the receiver in
        // scope.
        val source = with(VehicleHolder.CacheFirstFetcher) { model.lockController.fetchVehicleState() }
        val flow = PairingFlowMapper(source, model)
        model.collectAndSetState(flow, PairingStateReducer)
    }

    private object PairingStateReducer : (LockViewModel.LockViewState, String?) -> LockViewModel.LockViewState {
        override fun invoke(state: LockViewModel.LockViewState, advertisingName: String?): LockViewModel.LockViewState = state.copy(advertisingName = advertisingName)
    }

    // Maps each vehicle response to the lock's advertising name, or null when it could not be fetched
    private class PairingFlowMapper(
        private val source: Flow<ApiResponse<VehicleHolder.VehicleState>>,
        private val model: LockViewModel
    ) : Flow<String?> {
        /**
         * Each collection of this flow starts a new collection of source and wraps the downstream
         * collector in a fresh mapping collector.
         */
        override suspend fun collect(collector: FlowCollector<String?>) {
            val mapCollector = PairingMapCollector(collector, model)
            source.collect(mapCollector)
        }

        private class PairingMapCollector(
            private val collector: FlowCollector<String?>,
            private val model: LockViewModel
        ) : FlowCollector<ApiResponse<VehicleHolder.VehicleState>> {
            override suspend fun emit(value: ApiResponse<VehicleHolder.VehicleState>) {
                // The when covers both response kinds. A successful response whose specs is null
                // also yields null.
                val advertisingName = when (value) {
                    is ApiResponse.ErrorResponse -> {
                        model.logger.error("Unable to fetch lock data to pair")
                        null
                    }
                    is ApiResponse.ApiResponseWithData -> value.data.specs?.advertisingName
                }
                // Null is emitted as well, so PairingStateReducer overwrites advertisingName with
                // it.
                collector.emit(advertisingName)
            }
        }
    }
}
