/*
 * Zero-argument callback that does nothing; Instance provides one shared object.
 */
package co.velratix.rider.handover.warmup

import kotlin.jvm.functions.Function0

class EmptyCallback2 : Function0<Unit> {
    override fun invoke() = Unit

    companion object {
        val Instance = EmptyCallback2()
    }
}
