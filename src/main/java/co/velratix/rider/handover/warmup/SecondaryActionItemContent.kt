/*
 * Lets a lazy list item render a SecondaryActionButton that forwards taps to the click callback
 * given at construction.
 */
package co.velratix.rider.handover.warmup

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class SecondaryActionItemContent(
    private val onClick: () -> Unit,
) {
    @Composable
    fun LazyItemScope.Content() {
        SecondaryActionButton(onClick)
    }
}
