/*
 * Builds a shimmer-decorated modifier by remembering a default shimmer and appending a
 * ShimmerModifier configured with the enabled flag, color and shape.
 */
package app.help

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.placeholder.ShimmerModifier
import app.shimmer.ShimmerDefaults

class ShimmerModifierLambda(
    private val enabled: Boolean,
    private val color: Color,
    private val shape: Shape,
) {

    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // rememberShimmer is a composable call, so invoke must run during composition, and the
        // remembered shimmer is tied to this call site.
        val shimmer = ShimmerDefaults.rememberShimmer()
        val result = modifier.then(ShimmerModifier(modifier, enabled, color, shape, shimmer))
        return result
    }
}
