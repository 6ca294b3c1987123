/*
 * A singleton no-argument callback that does nothing when invoked.
 */
package co.velratix.rider.handover.warmup

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
