/*
 * Zero-argument dismiss handler that does nothing; Instance is one shared object.
 */
package co.velratix.rider.handover.warmup

import kotlin.jvm.functions.Function0

class EmptyDismiss : Function0<Unit> {
    override fun invoke() = Unit

    companion object {
        val Instance = EmptyDismiss()
    }
}
