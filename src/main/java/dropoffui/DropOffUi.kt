package dropoffui

import androidx.compose.runtime.Composable

/** The drop-off screen's state (app.dropoff's). */
typealias DropOffUiState = app.dropoff.DropOffUIState

/** The loading placeholder of the drop-off steps. */
@Composable
fun PlaceholderScreen() = app.dropoff.PlaceholderScreen()
