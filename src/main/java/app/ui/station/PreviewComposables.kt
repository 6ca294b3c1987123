/*
 * Holds two composable lambdas with empty bodies that render nothing, for preview slots.
 */
package app.ui.station

import androidx.compose.runtime.Composable

object PreviewComposables {
    val previewSurface = @Composable {}
    val previewSurfaceAlt = @Composable {}
}
