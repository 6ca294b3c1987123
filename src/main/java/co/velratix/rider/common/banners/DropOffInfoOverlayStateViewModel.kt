/*
 * Holds the drop-off overlay state, starting at Initial. On creation it collects the use case's
 * flow in viewModelScope, so collection ends when the ViewModel is cleared. Each non-null info
 * becomes Available and each null becomes Hidden.
 */
package co.velratix.rider.common.banners

import androidx.lifecycle.viewModelScope
import app.domain.FetchDropOffInfoUseCase
import app.flow.ReduxViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.log.Logger2

class DropOffInfoOverlayStateViewModel @Inject constructor(
    private val logger: Logger2,
    private val dropOffInfoFlow: FetchDropOffInfoUseCase,
) : ReduxViewModel<DropOffInfoOverlayState, Unit>(DropOffInfoOverlayState.Initial) {

    init {
        viewModelScope.launch {
            collectAndSetState(
                dropOffInfoFlow(),
            ) { _, dropOffInfo ->
                dropOffInfo?.let {
                    DropOffInfoOverlayState.Available(dropOffInfo = it)
                } ?: DropOffInfoOverlayState.Hidden
            }
        }
    }
}
