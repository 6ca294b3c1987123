package warmup

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Lambda class that invokes the wrapped action
class InvokeWrappedAction(
    val wrappedAction: Function0<Unit>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Exceptions thrown by wrappedAction reach the caller unchanged.
        wrappedAction.invoke()
    }
}
