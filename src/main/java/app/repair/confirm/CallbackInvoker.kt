/*
 * Wraps a plain lambda as a function-typed class that forwards each invocation to it unchanged.
 */
package app.repair.confirm

internal class CallbackInvoker(private val callback: (() -> Unit)) : (() -> Unit) {
    override fun invoke() = callback()
}
