/*
 * Adapts the address locator into a composable slot that takes padding, reading the current UI
 * state on each composition and passing it to AddressLocatorContent with the view model, content
 * slot and enabled flag.
 */
package addresslocator.state

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import co.velratix.rider.common.maps.addresslocator.AddressLocatorViewModel
import app.repair.location.ResolvedLocation

private class AddressLocatorContentLambda(
    private val viewModel: AddressLocatorViewModel,
    private val state: MutableState<Boolean>,
    private val content: @Composable (ResolvedLocation) -> Unit,
    private val enabled: Boolean,
    private val uiState: State<AddressLocatorUiState>
) : @Composable ((PaddingValues) -> Unit) {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        AddressLocatorContent(
            uiState = uiState.value,
            viewModel = viewModel,
            onDismiss = remember(state) {
                // The remember call is keyed on state, so one callback instance survives
                // recompositions until a different state holder is passed. Calling the callback
                // sets that flag to true.
                OpenDialogLambda(
                    state = state,
                )
            },
            content = content,
            enabled = enabled,
        )
    }
}
