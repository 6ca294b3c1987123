package warmup

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

// Object that converts a number argument to an Int
object PageIndexMapper : Lambda<Int>(1), Function1<Any?, Int> {
    /**
     * A null or non-Number argument throws. A fraction is truncated, so 2.9 becomes 2.
     */
    override fun invoke(p1: Any?): Int = (p1 as Number).toInt()
}
