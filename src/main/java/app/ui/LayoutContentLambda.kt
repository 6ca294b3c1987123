/*
 * Captures six layout arguments when constructed and, when invoked inside composition, passes them
 * unchanged and in the same order to Content.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class LayoutContentLambda(
    private val modifier: Modifier,
    private val size: Float,
    private val brush: e1.l_2,
    private val shape: LockStateContentFactory,
    private val items: x0.e1_2<LockState>,
    private val spacing: Float,
) {
    @Composable
    operator fun invoke() {
        Content(modifier, size, brush, shape, items, spacing)
    }
}
