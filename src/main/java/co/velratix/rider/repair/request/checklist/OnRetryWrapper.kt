/*
 * Named function class that forwards invocation to the retry callback.
 */
package co.velratix.rider.repair.request.checklist

internal class OnRetryWrapper(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() = callback()
}
