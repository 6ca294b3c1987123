/*
 * Hides the state while block runs, then sets it to visible; if block throws, the state stays
 * false.
 */
package co.velratix.rider.common.banners

import androidx.compose.runtime.MutableState

suspend inline fun dropOffVisibility(
    crossinline block: suspend () -> Unit,
    visible: Boolean,
    visibleState: MutableState<Boolean>,
) {
    visibleState.value = false
    block()
    visibleState.value = visible
}
