/*
 * Handler that takes a Location2 and ignores it; Instance gives one shared object for callers
 * needing such a handler.
 */
package co.velratix.rider.handover.warmup

import app.repair.location.Location2
import kotlin.jvm.functions.Function1

class IgnoreResultLambda : Function1<Location2, Unit> {
    override fun invoke(input: Location2) = Unit

    companion object {
        val Instance = IgnoreResultLambda()
    }
}
