/*
 * A no-argument callable that tracks ViewInvoicesOpenedEvent through the listener first, then runs
 * onComplete.
 */
package app.subscription2

import app.analytics.events.ViewInvoicesOpenedEvent
import app.analytics3.ErrorListener

class OpenThirdRequestAction(
    private val router: ErrorListener,
    private val onComplete: () -> Unit
) : () -> Unit {

    override fun invoke() {
        router.track(
            ViewInvoicesOpenedEvent()
        )
        onComplete()
    }
}
