/*
 * Shared callback object whose invocation does nothing at all.
 */
package app.connectionerror

internal object UnitCallback : () -> Unit {
    override fun invoke() {}
}
