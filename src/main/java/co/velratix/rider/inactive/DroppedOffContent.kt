/*
 * Compose preview of the inactive home content using droppedOffPreviewState as the inactive state,
 * not submitting, with a fresh snackbar host and a restart action that does nothing.
 */
package co.velratix.rider.inactive

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import co.velratix.rider.inactive.InactiveHomeViewModel.UiState

@Preview(name = "dropped off", showBackground = true)
@Composable
fun DroppedOffContent() {
    InactiveMopedHomeContent(
        uiState = UiState(
            inactiveState = droppedOffPreviewState
        ),
        isSubmitting = false,
        snackbarHostState = SnackbarHostState(),
        onRestartCta = NoOpRetry
    )
}
