/*
 * Binds a call to AddressLocatorContent into a no-argument composable, holding the UI state, view
 * model, dismiss callback, content slot and enabled flag given at construction.
 */
package addresslocator.state

import androidx.compose.runtime.Composable
import co.velratix.rider.common.maps.addresslocator.AddressLocatorViewModel
import app.repair.location.ResolvedLocation

private class AddressLocatorScreenLambda(
    private val uiState: AddressLocatorUiState,
    private val viewModel: AddressLocatorViewModel,
    private val onDismiss: () -> Unit,
    private val content: @Composable (ResolvedLocation) -> Unit,
    private val enabled: Boolean
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        // uiState is a plain value rather than a State, so showing a newer state needs a new
        // instance.
        AddressLocatorContent(
            uiState = uiState,
            viewModel = viewModel,
            onDismiss = onDismiss,
            content = content,
            enabled = enabled,
        )
    }
}
