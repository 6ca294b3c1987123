package co.velratix.rider.more.lock

import androidx.lifecycle.viewModelScope
import apollo.VehicleUseCaseImpl
import app.apollo.usecase.VehicleUseCase
import kotlinx.coroutines.launch
import app.dratetor.DrateTorState
import app.log.Logger2
import app.flow.ReduxViewModel

class DrateTorViewModel(
    lockRepository: VehicleUseCaseImpl,
    private val logger: Logger2
) : ReduxViewModel<DrateTorState?, Unit>(initialState = null) {
    private val lockRepository: VehicleUseCase = lockRepository

    init {
        viewModelScope.launch {
            lockRepository.fetchCacheFirst().collect { response ->
                response.ifSuccess(showRefreshIndicator = false) { data ->
                    setState {
                        // The lock colour and code may be null. The barcode falls back to an empty
                        // string when the vehicle or serial number is missing.
                        DrateTorState(
                            lockColor =  data?.currentVehicle?.colorString,
                            lockCode =  data?.currentVehicle?.unlockCode,
                            barcodeString = data?.currentVehicle?.serialNumber.orEmpty()
                        )
                    }
                }.onNetworkError {
                    logger.log(IllegalStateException("Lock details retrieval failed due to network error."))
                }.onFailure {
                    // Only the failure's class name is logged.
                    logger.log(IllegalStateException("Lock details retrieval failed. Cause ${it::class.java}."))
                }
            }
        }
    }
}
