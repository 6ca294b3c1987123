package warmup

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Lambda class that sets the flag to false
class ClearFlagAction(
    val clearFlag: MutableState<Boolean>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Repeated calls are harmless because the flag stays false.
        clearFlag.value = false
    }
}
