/*
 * Packages a lock state and its colors into a composable that draws SlideIndicatorLeft.
 */
package app.ui

import androidx.compose.runtime.Composable

class ButtonContentRenderer(
    val style: LockState,
    val config: LockStateColors,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SlideIndicatorLeft(style, config)
    }
}
