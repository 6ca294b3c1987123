/*
 * Shared callback object whose invocation does nothing at all.
 */
package app.connectionerror

internal object NoOpCallback : () -> Unit {
    override fun invoke() {}
}
