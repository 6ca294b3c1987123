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
    private val logger: Logger2
) : ReduxViewModel<CombinationLockState, Unit>(initialState = CombinationLockState.Idle) {
    private val lockRepository: GetCombinationLockCodeUseCase = lockRepository

    init {
        viewModelScope.launch {
            // Every emission replaces the whole state, so a later error after a cached success
            // switches the screen to Failed.
            lockRepository.fetchCacheFirst().collect() { response ->
                response.ifSuccess(showRefreshIndicator = false) { data ->
                    setState {
                        val colors = data?.currentVehicle?.colorString

                        // A missing vehicle, or a null or empty colour string, gives Empty. Only a
                        // non-empty string is parsed.
                        if (!colors.isNullOrEmpty()) {
                            CombinationLockState.Success(Color.fromColorFlags(colors))
                        } else {
                            CombinationLockState.Empty
                        }
                    }
                }.onNetworkError {
                    setState {
                        // Network errors and all other failures map to different ErrorKind values.
                        CombinationLockState.Failed(ErrorKind.NetworkError)
                    }
                }.onFailure {
                    setState { CombinationLockState.Failed(ErrorKind.ServerError) }
                }
            }
        }

    }
}
