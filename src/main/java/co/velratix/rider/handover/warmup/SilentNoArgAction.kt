/*
 * A singleton no-argument callback that performs no work when invoked.
 */
package co.velratix.rider.handover.warmup

internal object SilentNoArgAction : () -> Unit {
    override fun invoke() = Unit
}
