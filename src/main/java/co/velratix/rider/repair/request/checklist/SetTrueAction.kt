/*
 * Adapts a Boolean toggle into a no-arg action passing true.
 */
package co.velratix.rider.repair.request.checklist

internal class SetTrueAction(private val onToggle: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() = onToggle(true)
}
