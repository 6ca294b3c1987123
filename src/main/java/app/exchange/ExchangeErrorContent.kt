package app.exchange

import androidx.compose.runtime.Composable

/** [app.ui.ErrorContent] as the exchange scheduling page names it: the message and a retry. */
@Composable
fun ErrorContent(errorMessage: String, onRetry: () -> Unit) = app.ui.ErrorContent(errorText = errorMessage, onReload = onRetry)
