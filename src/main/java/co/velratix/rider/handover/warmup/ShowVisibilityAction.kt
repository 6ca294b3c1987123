/*
 * Callback that sets the shared visibility flag to true each time it is called.
 */
package co.velratix.rider.handover.warmup

import androidx.compose.runtime.MutableState

class ShowVisibilityAction(private val visible: MutableState<Boolean>) : () -> Unit {
    override fun invoke() { visible.value = true }
}
