/*
 * Draws one ride as a bordered Surface inside a full-width, padded Box whose placement animates
 * within the lazy list.
 */
package app.ride.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.help.SheetShape
import app.help.SpacingMedium
import app.help.SpacingXS
import app.help.riderColorsFromLocal
import borders.borderStroke
import co.velratix.rider.fragment.RideFragment

class RideItemContent(
    private val scope: LazyItemScope,
    private val modifier: Modifier,
    private val fragment: RideFragment,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val baseModifier: Modifier = Modifier.fillMaxWidth()
        val paddedModifier: Modifier = baseModifier.padding(SpacingMedium, SpacingXS)
        // animateItem is an extension on LazyItemScope, so the scope stored at construction is
        // brought into receiver position; it is chained last, after width and padding.
        val animatedModifier: Modifier = with(scope) { paddedModifier.animateItem() }
        Box(modifier = animatedModifier){
            // The caller's modifier goes on the Surface, not the Box, so it shapes the card inside
            // the padding; the border has width argument 1 in the theme's borderColor.
            Surface(
                modifier = modifier,
                shape = SheetShape,
                border = borderStroke(1, riderColorsFromLocal().borderColor),
                content = RideFragmentContent(fragment)
            )
        }
    }
}
