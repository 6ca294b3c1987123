/*
 * Tracks a FaqLinkOpenedEvent through the navigator and then calls onDismiss, always in that
 * order.
 */
package co.velratix.rider.support

import app.analytics.events.FaqLinkOpenedEvent
import app.analytics3.ErrorListener

class ShowContactDialogAction(
    private val navigator: ErrorListener,
    private val onDismiss: () -> Unit
): () -> Unit {
    override fun invoke() {
        navigator.track(FaqLinkOpenedEvent())
        onDismiss()
    }

}
