/*
 * Wraps a no-argument action as a function object that simply runs it.
 */
package co.velratix.rider

class ActionInvoker(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
