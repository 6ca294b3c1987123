/*
 * Wraps a no-argument action and forwards each invoke call to it unchanged.
 */
package app.concierge.nav

class CallbackInvoker(
    private val onAction: Function0<Unit>
) : Function0<Unit> {
    override fun invoke() {
        onAction()
    }

}
