package co.velratix.rider.repair.request.checklist

import app.analytics3.ErrorListener
import app.analytics.events.CombinationLockMismatchScreenViewedEvent
import app.analytics.events.ScreenDestination

class CombinationLockEventDispatcher(
    private val eventSink: ErrorListener,
) : () -> Unit {
    /**
     * Logs the mismatch-screen view on every invocation, so calling it twice logs two events.
     */
    override fun invoke() {
        eventSink.onEvent(
            CombinationLockMismatchScreenViewedEvent(
                optionalScreen = ScreenDestination.RepairBooking(
                    subScreen = ScreenDestination.RepairBookingSubScreen.CombinationLock,
                ),
            ),
        )
    }
}
