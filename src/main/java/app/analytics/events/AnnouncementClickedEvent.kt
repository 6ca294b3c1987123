/*
 * Analytics event for an announcement click, sending the tracking key under the single property
 * key.
 */
package app.analytics.events

import app.analytics3.AnalyticsEvent

data class AnnouncementClickedEvent(
  val trackingKey: String,
) : AnalyticsEvent {
  override val name: String = "Announcement Clicked"
  override val properties: Map<String, Any?>
    get() = mapOf("key" to trackingKey)

  override fun toString(): String = "AnnouncementClicked(trackingKey=$trackingKey)"
}
