/*
 * Named function class that simply runs the wrapped click callback.
 */
package co.velratix.rider.repair.request.checklist

internal class OnClickWrapper(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() = callback()
}
