/*
 * Handler that takes a selected Location2 and does nothing; Instance is one shared object to pass
 * where a selection handler is needed.
 */
package co.velratix.rider.handover.warmup

import app.repair.location.Location2
import kotlin.jvm.functions.Function1

class IgnoreSelectionLambda : Function1<Location2, Unit> {
    override fun invoke(input: Location2) = Unit

    companion object {
        val Instance = IgnoreSelectionLambda()
    }
}
