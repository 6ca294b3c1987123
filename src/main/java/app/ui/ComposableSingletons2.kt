/*
 * Keeps one shared composable lambda that renders SnackbarData through snackbarContent, reused
 * rather than rebuilt.
 */
package app.ui

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable

internal object ComposableSingletons2 {
    val cachedContent: @Composable (SnackbarData) -> Unit = { data ->
        snackbarContent(data)
    }
}
