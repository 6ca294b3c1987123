/*
 * Wraps a no-argument callback as a function object that forwards each call unchanged.
 */
package app.auth

class ThunkInvoker(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() = callback()
}
