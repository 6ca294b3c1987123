/*
 * Exposes the title and body content objects as plain composable lambda values, so callers can
 * pass them wherever a slot lambda is expected.
 */
package app.connectionerror

import androidx.compose.runtime.Composable

internal object ConnectionErrorComposables {
    val connectionErrorLambda: @Composable () -> Unit = ConnectionErrorTitleContent
    val connectionErrorBodyLambda: @Composable () -> Unit = ConnectionErrorBodyContent
}
