package warmup

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Lambda class that sets the second state to true unless the first one is already true
class EnableOnceAction(
    val enabledState: MutableState<Boolean>,
    val mutableState: MutableState<Boolean>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Does nothing while enabledState is true. mutableState is only ever set to true here.
        if (!enabledState.value) {
            mutableState.value = true
        }
    }
}
