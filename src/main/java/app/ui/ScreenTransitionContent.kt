/*
 * Passes the lock state, content factory, alpha range and scale unchanged to LockStateCrossfade.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun ScreenTransitionContent(
    state: LockState,
    actions: LockStateContentFactory,
    alphaStart: Float,
    alphaEnd: Float,
    scale: Float,
) {
    LockStateCrossfade(state, actions, alphaStart, alphaEnd, scale)
}
