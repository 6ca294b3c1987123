/*
 * Passes the action callback and enabled flag straight to FadingOverlay.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun ActionWithFlagContent(onAction: () -> Unit, enabled: Boolean) {
    FadingOverlay(onAction, enabled)
}
