/*
 * Wraps a callback in a function object that forwards each invocation to it.
 */
package app.pairing.ui

private class InvokeCallbackAction(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
