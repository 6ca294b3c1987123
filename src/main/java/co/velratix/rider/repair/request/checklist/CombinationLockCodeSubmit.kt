/*
 * Handles a confirmed combination lock code. It logs a code-entered analytics event for the repair
 * booking combination lock sub-screen, then hands the code on and signals completion.
 */
package co.velratix.rider.repair.request.checklist

import app.analytics3.ErrorListener
import co.velratix.lock.ui.onEvent
import app.analytics.events.CombinationLockCodeEnteredEvent
import app.analytics.events.ScreenDestination

class CombinationLockCodeSubmit(
    private val eventSink: ErrorListener,
    private val onCodeEntered: (code: String) -> Unit,
    private val onDone: () -> Unit,
) : (String) -> Unit {
    override fun invoke(code: String) {
        eventSink.onEvent(
            CombinationLockCodeEnteredEvent(
                ScreenDestination.RepairBooking(
                    repairBookingSubScreen = ScreenDestination.RepairBookingSubScreen.CombinationLock,
                ),
            ),
        )
        // The event is sent before the code is passed on, and onDone runs only after onCodeEntered
        // has received the code.
        onCodeEntered(code)
        onDone()
    }
}
