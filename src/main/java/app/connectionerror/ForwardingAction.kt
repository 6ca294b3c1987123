/*
 * Wraps a function and calls it on every invocation, returning its Unit result.
 */
package app.connectionerror

private class ForwardingAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
