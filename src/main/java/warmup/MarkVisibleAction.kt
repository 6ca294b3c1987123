package warmup

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Lambda class that sets the state to true
class MarkVisibleAction(
    val visibleState: MutableState<Boolean>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Nothing here sets the state back to false.
        visibleState.value = true
    }
}
