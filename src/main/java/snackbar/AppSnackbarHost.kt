package snackbar

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

/** The app's snackbar host (app.ui.snackbarHost) under the name the your-subscription screen imports. */
@Composable
fun AppSnackbarHost(hostState: SnackbarHostState) = app.ui.snackbarHost(hostState)
