/*
 * Function object that runs the wrapped lambda each time it is invoked.
 */
package co.velratix.rider.more.subscription.cancellation

class ActionForwarder(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
