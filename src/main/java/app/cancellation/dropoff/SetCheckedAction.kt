/*
 * Callback that only ever sets the shared checked state to true; repeated calls change nothing.
 */
package app.cancellation.dropoff

import androidx.compose.runtime.MutableState

class SetCheckedAction(private val checked:MutableState<Boolean>): () -> Unit {
   override fun invoke() {
       checked.value = true
   }
}
