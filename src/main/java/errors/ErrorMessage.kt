package errors

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app's error message (app.nav) under the package the lock diagnostics screen imports it by. */
@Composable
fun ErrorMessage(error: String, modifier: Modifier = Modifier) = app.nav.ErrorMessage(error, modifier)
