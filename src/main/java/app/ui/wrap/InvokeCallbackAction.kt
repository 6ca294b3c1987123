/*
 * Wraps a callback as a function object that calls it on invoke.
 */
package app.ui.wrap

class InvokeCallbackAction(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
