/*
 * A no-argument callable that tracks CreditsPortalOpenedEvent through the listener first, then
 * runs onComplete.
 */
package app.subscription2

import app.analytics.events.CreditsPortalOpenedEvent
import app.analytics3.ErrorListener

class OpenNewRequestAction(
    private val router: ErrorListener,
    private val onComplete: () -> Unit
) : () -> Unit {

    override fun invoke() {
        router.track(
            CreditsPortalOpenedEvent()
        )
        onComplete()
    }
}
