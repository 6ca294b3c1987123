/*
 * Stateless singleton callback; invoking it has no effect or result.
 */
package co.velratix.rider.handover.warmup

object NoOpAction2 : () -> Unit {

    override fun invoke() {
    }
}
