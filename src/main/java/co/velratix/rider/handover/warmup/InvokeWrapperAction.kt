/*
 * Forwards each invocation to the wrapped onClick callback without adding behavior.
 */
package co.velratix.rider.handover.warmup

internal class InvokeWrapperAction(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() = onClick()
}
