/*
 * Handler that takes a String and ignores it; Instance is one shared object for string callbacks.
 */
package co.velratix.rider.handover.warmup

import kotlin.jvm.functions.Function1

class IgnoreStringLambda : Function1<String, Unit> {
    override fun invoke(input: String) = Unit

    companion object {
        val Instance = IgnoreStringLambda()
    }
}
