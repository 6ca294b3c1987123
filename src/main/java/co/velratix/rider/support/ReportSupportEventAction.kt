/*
 * Reports SupportEvent.Opened through the given ErrorListener on every call and holds no state of
 * its own.
 */
package co.velratix.rider.support

import app.analytics3.ErrorListener
import tracking.SupportEvent
import listeners.report

internal object ReportSupportEventAction: (ErrorListener) -> Unit {
    override fun invoke(listener: ErrorListener) {
        listener.report(SupportEvent.Opened)
    }
}
