/*
 * A singleton no-argument callback whose invocation has no effect at all.
 */
package co.velratix.rider.handover.warmup

internal object VoidNoArgAction : () -> Unit {
    override fun invoke() = Unit
}
