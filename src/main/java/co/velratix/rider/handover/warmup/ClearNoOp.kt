/*
 * Shared callback object whose invoke does nothing.
 */
package co.velratix.rider.handover.warmup

object ClearNoOp : () -> Unit {
    override fun invoke() { }
}
