/*
 * Lays out content for an AnimatedVisibility block. It puts a StateIcon inside a full-width Box
 * and passes the stored expand state and the three padding values to it unchanged.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class AnimatedVisibilityContent2(
    private val expandState: LockStateContentFactory,
    private val startPadding: Float,
    private val topPadding: Float,
    private val endPadding: Float
) {
    /**
     * Draw is an extension on AnimatedVisibilityScope, so it can only be called inside an animated
     * visibility content lambda, although it uses nothing from the scope.
     */
    @Composable
    fun AnimatedVisibilityScope.Draw() {
        Box(modifier = Modifier.fillMaxWidth()) {
            StateIcon(
                modifier = Modifier.fillMaxWidth(),
                expandState,
                startPadding,
                topPadding,
                endPadding
            )
        }
    }
}
