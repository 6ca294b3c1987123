package co.velratix.rider.handover.warmup

import kotlin.jvm.functions.Function0

/**
 * A function object with no arguments that does nothing and returns Unit.
 */
internal object NoOpTrigger : Function0<Unit> {
    override fun invoke() {}
}
