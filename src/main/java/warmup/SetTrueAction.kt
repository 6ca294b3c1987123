/*
 * Zero-argument action that sets the captured boolean state to true on each call; repeated calls
 * leave it true.
 */
package warmup

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Lambda class that sets true value
class SetTrueAction(
    val trueState: MutableState<Boolean>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        trueState.value = true
    }
}
