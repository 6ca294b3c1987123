/*
 * A singleton no-argument callback whose invocation has no effect.
 */
package co.velratix.rider.handover.warmup

internal object EmptyNoArgAction : () -> Unit {
    override fun invoke() = Unit
}
