/*
 * Click callback that records an AccidentSupportOpenedEvent through the tracker and then runs
 * onDone. If track throws, onDone is skipped.
 */
package hb

import app.analytics.events.AccidentSupportOpenedEvent
import analytics.AnalyticsScreen
import tracking.EventTracker

class ShowSheetAction(private val configurator: EventTracker, private val onDone: () -> Unit) : () -> Unit {
    override fun invoke() {
        // Touches the concierge screen object before tracking.
        AnalyticsScreen.Concierge
        configurator.track(AccidentSupportOpenedEvent())
        onDone.invoke()
    }
}
