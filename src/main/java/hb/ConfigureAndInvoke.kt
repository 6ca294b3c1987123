/*
 * Click callback that records a ConciergeActionEvent through the tracker and then runs onDone. If
 * track throws, onDone never runs.
 */
package hb

import analytics.AnalyticsScreen
import analytics.ConciergeActionEvent
import tracking.EventTracker

class ConfigureAndInvoke(private val configurator: EventTracker, private val onDone: () -> Unit) : () -> Unit {
    override fun invoke() {
        // Touches the concierge screen object before tracking.
        AnalyticsScreen.Concierge
        configurator.track(ConciergeActionEvent())
        onDone.invoke()
    }
}
