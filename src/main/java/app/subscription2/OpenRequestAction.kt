/*
 * A no-argument callable that tracks DropOffStartedEvent tagged with the Subscription destination,
 * and only then calls onComplete.
 */
package app.subscription2

import app.analytics.events.DropOffStartedEvent
import app.analytics.events.ScreenDestination
import app.analytics3.ErrorListener

class OpenRequestAction(
    private val router: ErrorListener,
    private val onComplete: () -> Unit
) : () -> Unit {

    override fun invoke() {
        router.track(
            DropOffStartedEvent(ScreenDestination.Subscription)
        )
        onComplete()
    }
}
