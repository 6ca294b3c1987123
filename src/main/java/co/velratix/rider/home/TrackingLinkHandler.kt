/*
 * Handles a tapped announcement link: records an AnnouncementClickedEvent with the tracking key,
 * then passes the link to the supplied callback.
 */
package co.velratix.rider.home

import app.analytics.events.AnnouncementClickedEvent

internal class TrackingLinkHandler(
    private val viewModel: BikeHomeViewModel,
    private val onMessageLink: (String) -> Unit,
) : (String, String) -> Unit {

    override fun invoke(trackingKey: String, link: String) {
        viewModel.taskWidgetRepository.track(AnnouncementClickedEvent(trackingKey))
        onMessageLink(link)
    }
}
