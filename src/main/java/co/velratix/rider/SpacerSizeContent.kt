/*
 * Animated-visibility content that fills vertical space with an empty spacer whose height is given
 * in pixels.
 */
package co.velratix.rider

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

internal class SpacerSizeContent(
    private val density: Density,
    private val sizePx: Int
) : @Composable (AnimatedVisibilityScope) -> Unit {
    /**
     * Int divided by Float gives a Float, so the fraction is kept. For example, 75 px at density
     * 2.0 becomes 37.5.dp, not 37.dp.
     */
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // Converts the pixel size to dp
        Spacer(Modifier.height((sizePx / density.density).dp))
    }
}
