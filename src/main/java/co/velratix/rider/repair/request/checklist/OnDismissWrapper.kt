/*
 * Named function class that forwards invocation to the dismiss callback.
 */
package co.velratix.rider.repair.request.checklist

internal class OnDismissWrapper(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() = callback()
}
