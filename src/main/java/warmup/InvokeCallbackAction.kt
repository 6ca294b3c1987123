/*
 * Zero-argument action that forwards every call to the captured callback, adding nothing of its
 * own.
 */
package warmup

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Lambda class that invokes callback
class InvokeCallbackAction(
    val callback: Function0<Unit>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        callback.invoke()
    }
}
