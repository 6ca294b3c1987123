package app.analytics.events

import app.analytics3.AnalyticsEvent

/** Tracked when a new manual unlock colour code has been written to the lock and the server. */
object ColorCodeChangedEvent : AnalyticsEvent {
  override val name = "Color Code Changed"

  override val properties: Map<String, Any?> get() = ScreenDestination.ColorCode().toProperties()
}
