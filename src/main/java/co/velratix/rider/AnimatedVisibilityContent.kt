/*
 * Shows the lock screen inside a full-width padded box as animated-visibility content. Whenever
 * the box's measured size changes, its height in pixels is written into the InsetsHeights status
 * bar height through SetStatusBarHeightAction.
 */
package co.velratix.rider

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import co.velratix.lock.ui.LockScreen
import app.help.InsetsHeights
import app.help.SpacingL
import app.help.SpacingXL

internal class AnimatedVisibilityContent(
    private val viewModel: InsetsHeights
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        Box(
            Modifier
                .fillMaxWidth()
                .onSizeChanged(remember(viewModel) { SetStatusBarHeightAction(viewModel) })
                .padding(horizontal = SpacingXL, vertical = SpacingL)
        ) {
            LockScreen()
        }
    }
}
