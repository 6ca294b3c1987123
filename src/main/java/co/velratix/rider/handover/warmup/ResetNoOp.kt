/*
 * Stateless callback object whose invoke has no effect at all.
 */
package co.velratix.rider.handover.warmup

object ResetNoOp : () -> Unit {
    override fun invoke() { }
}
