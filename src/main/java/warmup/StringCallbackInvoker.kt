package warmup

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

// Lambda class that wraps string callback
class StringCallbackInvoker(
    val callback: Function1<String, Unit>,
) : Lambda<Unit>(1), Function1<String, Unit> {
    /**
     * Forwards the same string and returns whatever the callback returns.
     */
    override fun invoke(p1: String) = callback.invoke(p1)
}
