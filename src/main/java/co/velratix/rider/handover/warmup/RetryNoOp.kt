/*
 * Shared callback object; calling it does nothing.
 */
package co.velratix.rider.handover.warmup

object RetryNoOp : () -> Unit {
    override fun invoke() { }
}
