/*
 * Wraps a no-argument callback as a function object that forwards each call.
 */
package co.velratix.rider.auth.backuplogin

class InvokeCallbackAction(
    private val onAction: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onAction()
    }
}
