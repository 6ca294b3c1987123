/*
 * Analytics event for locking or unlocking from the home screen, combining the home destination's
 * screen properties with action and firmware version.
 */
package app.analytics.events

import app.analytics3.AnalyticsEvent

class LockToggleEvent(
  home: ScreenDestination.Home,
  action: LockAction,
  firmwareVersion: String?,
) : AnalyticsEvent {
  enum class LockAction(val rawValue: String) {
    Lock("Lock"),
    Unlock("Unlock"),
  }

  override val name = "Lock Toggle"

  override val properties: Map<String, Any?> = home.toProperties() +
    ("action" to action) +
    ("firmware_version" to firmwareVersion)
}
