/*
 * Analytics event for opening Contact Us, carrying the screen and optional sub_screen of the given
 * destination.
 */
package app.analytics.events

import app.analytics3.AnalyticsEvent

data class ContactUsOpenedEvent(val screen: ScreenDestination) : AnalyticsEvent {
  override val name = "Contact Us Opened"

  override val properties = screen.toProperties()

  override fun toString(): String = "ContactUsOpened(screen=$screen)"
}
