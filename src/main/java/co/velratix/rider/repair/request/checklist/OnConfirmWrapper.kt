/*
 * Named function class that forwards invocation to the confirm callback.
 */
package co.velratix.rider.repair.request.checklist

internal class OnConfirmWrapper(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() = callback()
}
