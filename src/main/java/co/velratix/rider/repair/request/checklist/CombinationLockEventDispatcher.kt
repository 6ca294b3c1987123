/*
 * Each invocation sends a mismatch-screen-viewed analytics event tagged with the repair booking
 * combination lock sub-screen. It takes no input and changes no state.
 */
package co.velratix.rider.repair.request.checklist

import app.analytics3.ErrorListener
import co.velratix.lock.ui.onEvent
import app.analytics.events.CombinationLockMismatchScreenViewedEvent
import app.analytics.events.ScreenDestination

class CombinationLockEventDispatcher(
    private val eventSink: ErrorListener,
) : () -> Unit {
    override fun invoke() {
        eventSink.onEvent(
            CombinationLockMismatchScreenViewedEvent(
                ScreenDestination.RepairBooking(
                    repairBookingSubScreen = ScreenDestination.RepairBookingSubScreen.CombinationLock,
                ),
            ),
        )
    }
}
