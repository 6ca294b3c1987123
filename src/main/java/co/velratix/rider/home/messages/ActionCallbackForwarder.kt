/*
 * Wraps a no-argument callback so that invoking this object runs it.
 */
package co.velratix.rider.home.messages

class ActionCallbackForwarder(
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
