/*
 * Calls the wrapped action once per invoke, passing no arguments through.
 */
package co.velratix.rider.more.subscription.cancellation

class ActionInvoker(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
