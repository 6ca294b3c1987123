/*
 * Shared callback object whose invocation does nothing at all.
 */
package app.connectionerror

internal object EmptyCallback : () -> Unit {
    override fun invoke() {}
}
