/*
 * A callable action that records a support-center-opened event for the color code screen, then
 * runs onDone.
 */
package co.velratix.rider.more.lock

import app.analytics.events.ScreenDestination
import app.analytics.events.SupportCenterOpenedEvent
import app.analytics3.ErrorListener

class SubmitLockCodeAction(
    private val lockController: ErrorListener,
    private val onDone : () -> Unit,
) : () -> Unit {
    override fun invoke() {
        lockController.track(
            SupportCenterOpenedEvent(
                ScreenDestination.ColorCode(),
            )
        )
        onDone()
    }
}
