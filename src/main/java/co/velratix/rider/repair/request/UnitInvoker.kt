/*
 * Wraps a no-argument action in a function object that runs it on each invoke.
 */
package co.velratix.rider.repair.request

class UnitInvoker(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
