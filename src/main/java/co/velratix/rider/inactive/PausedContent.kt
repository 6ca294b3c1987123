/*
 * Compose preview of the inactive home content in a paused state for a sample rider, paused until
 * one month from now, so isPausedOverWeekAgo is false. It is not submitting, and its restart
 * action does nothing.
 */
package co.velratix.rider.inactive

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import co.velratix.rider.inactive.InactiveHomeViewModel.InactiveState
import co.velratix.rider.inactive.InactiveHomeViewModel.UiState
import java.time.ZonedDateTime

@Preview(name = "paused", showBackground = true)
@Composable
fun PausedContent() {
    InactiveMopedHomeContent(
        uiState = UiState(
            inactiveState = InactiveState.Paused(
                pausedUntil = ZonedDateTime.now().plusMonths(1),
                firstName = "Buddy"
            )
        ),
        isSubmitting = false,
        snackbarHostState = SnackbarHostState(),
        onRestartCta = NoOpClose
    )
}
