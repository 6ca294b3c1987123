/*
 * A no-argument callable that tracks UpdatePaymentMethodOpenedEvent through the listener first,
 * then runs onComplete.
 */
package app.subscription2

import app.analytics.events.UpdatePaymentMethodOpenedEvent
import app.analytics3.ErrorListener

class OpenSecondaryRequestAction(
    private val router: ErrorListener,
    private val onComplete: () -> Unit
) : () -> Unit {

    override fun invoke() {
        router.track(
            UpdatePaymentMethodOpenedEvent()
        )
        onComplete()
    }
}
