/*
 * No-argument action that sets the shared flag back to false.
 */
package co.velratix.rider.support

import androidx.compose.runtime.MutableState

class ResetFlagAction(private val isSending: MutableState<Boolean>) : () -> Unit {
    override fun invoke()  {
      isSending.value = false
    }
}
