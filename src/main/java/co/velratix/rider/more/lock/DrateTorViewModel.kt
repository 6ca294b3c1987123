/*
 * Holds a nullable state that starts as null and, on creation, runs DrateTorViewModelCollectJob
 * with this view model in viewModelScope.
 */
package co.velratix.rider.more.lock

import androidx.lifecycle.viewModelScope
import apollo.VehicleUseCaseImpl
import app.apollo.usecase.VehicleUseCase
import kotlinx.coroutines.launch
import app.dratetor.DrateTorState
import app.dratetor.DrateTorViewModelCollectJob
import app.log.Logger2
import app.flow.ReduxViewModel

class DrateTorViewModel(
    lockRepository: VehicleUseCaseImpl,
    private val logger: Logger2
) : ReduxViewModel<DrateTorState?, Unit>(initialState = null) {
    internal val lockRepository: VehicleUseCase = lockRepository

    init {
        viewModelScope.launch {
            // The job lives only as long as viewModelScope and stops when the view model is
            // cleared.
            DrateTorViewModelCollectJob(this@DrateTorViewModel).run()
        }
    }
}
