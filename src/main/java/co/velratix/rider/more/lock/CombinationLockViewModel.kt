/*
 * Holds the combination lock state, starting at Idle, and starts loading the lock code as soon as
 * the view model is created.
 */
package co.velratix.rider.more.lock

import androidx.lifecycle.viewModelScope
import apollo.GetCombinationLockCodeUseCaseImpl
import app.apollo.usecase.GetCombinationLockCodeUseCase
import kotlinx.coroutines.launch
import app.nav.ErrorKind
import lock.peripheral.Color
import app.log.Logger2
import app.flow.ReduxViewModel

class CombinationLockViewModel(
    lockRepository: GetCombinationLockCodeUseCaseImpl,
    internal val logger: Logger2
) : ReduxViewModel<CombinationLockState, Unit>(initialState = CombinationLockState.Idle) {
    internal val repository: GetCombinationLockCodeUseCase = lockRepository

    init {
        viewModelScope.launch {
            // Runs in viewModelScope, so the load is cancelled when the view model is cleared.
            loadCombinationLock()
        }

    }
}
