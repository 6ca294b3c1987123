/*
 * Singleton no-argument action whose invoke does nothing at all.
 */
package co.velratix.rider.handover.warmup

object EmptyAction3 : () -> Unit {

    override fun invoke() {
    }
}
