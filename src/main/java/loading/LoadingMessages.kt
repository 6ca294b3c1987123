package loading

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.nav.ErrorKind

// The loading indicator and failure message (app.nav) under the package the combination lock screen imports them by.

@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) = app.nav.LoadingIndicator(modifier)

@Composable
fun LoadingFailedMessage(errorKind: ErrorKind, modifier: Modifier = Modifier) =
    app.nav.LoadingFailedMessage(loadingFailedReason = errorKind, modifier = modifier)
