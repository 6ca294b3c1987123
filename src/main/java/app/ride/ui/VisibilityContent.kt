/*
 * Adapts a plain composable to AnimatedVisibility's content slot, ignoring the
 * AnimatedVisibilityScope and calling the content directly.
 */
package app.ride.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

class VisibilityContent(
    private val content: @Composable () -> Unit,
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(visibilityScope: AnimatedVisibilityScope) {
        content()
    }
}
