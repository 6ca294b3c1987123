/*
 * Holds a click callback and lets a lazy list item render an ActionButton wired to it.
 */
package co.velratix.rider.handover.warmup

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class ActionItemContent(
    private val onClick: () -> Unit,
) {
    @Composable
    fun LazyItemScope.Content() {
        ActionButton(onClick)
    }
}
