/*
 * Zero-argument trigger that does nothing; Instance is one shared reusable object.
 */
package co.velratix.rider.handover.warmup

import kotlin.jvm.functions.Function0

class EmptyTrigger : Function0<Unit> {
    override fun invoke() = Unit

    companion object {
        val Instance = EmptyTrigger()
    }
}
