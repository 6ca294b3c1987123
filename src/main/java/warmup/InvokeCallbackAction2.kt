package warmup

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Lambda class that invokes retry callback
class InvokeCallbackAction2(
    val retryCallback: Function0<Unit>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        retryCallback.invoke()
    }
}
