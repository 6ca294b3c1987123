/*
 * Stateless callback object; invoking it has no effect.
 */
package co.velratix.rider.handover.warmup

object DismissNoOp : () -> Unit {
    override fun invoke() { }
}
