/*
 * Compose preview of the inactive home content with a default UiState. There is no inactive state,
 * no rides, no position and no pending feedback id, and the restart action does nothing.
 */
package co.velratix.rider.inactive

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import co.velratix.rider.inactive.InactiveHomeViewModel.UiState

@Preview(name = "default", showBackground = true)
@Composable
fun UiStateDefaultContent() {
    InactiveMopedHomeContent(
        uiState = UiState(),
        isSubmitting = false,
        snackbarHostState = SnackbarHostState(),
        onRestartCta = NoOpAction
    )
}
