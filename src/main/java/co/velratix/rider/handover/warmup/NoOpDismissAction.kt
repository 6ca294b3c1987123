/*
 * A dismiss callback that does nothing when invoked and simply returns Unit.
 */
package co.velratix.rider.handover.warmup

object NoOpDismissAction : () -> Unit {
    override operator fun invoke(): Unit = Unit
}
