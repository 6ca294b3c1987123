/*
 * Supplies animated-visibility content as a three-argument function object: when invoked, it draws
 * ColorTrack centered in and filling its Box, passes the stored constructor values through and
 * forwards a masked copy of changedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal class AnimatedVisibilityContent(
    val animationSpec: LockState,
    val startOffset: Float,
    val endOffset: Float,
    val pivot: Float,
    val changedFlags: Int
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(p1: AnimatedVisibilityScope, p2: Composer, p3: Int) {
        // The four masks together keep bits 4 through 15 of changedFlags and clear bits 0 to 3 and
        // everything above bit 15, so 0xFFFF becomes 0xFFF0.
        ColorTrack(
            // Aligned within the enclosing Box's scope.
            with(BoxScopeInstance) { Modifier.align(Alignment.Center) }.fillMaxSize(),
            animationSpec,
            startOffset,
            endOffset,
            pivot,
            (changedFlags and 112) or (changedFlags and 896) or (changedFlags and 7168) or (changedFlags and 57344)
        )
    }
}
