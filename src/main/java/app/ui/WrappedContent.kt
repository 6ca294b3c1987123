/*
 * Bundles a modifier, a LockStateContentFactory and three float sizes into one callable object;
 * invoking it composes ColorTrack with those values in their declared order.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class WrappedContent(
    private val modifier: Modifier,
    private val settings: LockStateContentFactory,
    private val sizeFirst: Float,
    private val sizeSecond: Float,
    private val sizeThird: Float
) {
    @Composable
    operator fun invoke() {
        ColorTrack(
            modifier,
            settings,
            sizeFirst,
            sizeSecond,
            sizeThird
        )
    }
}
