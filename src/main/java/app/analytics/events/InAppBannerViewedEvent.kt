/*
 * Analytics event for an in-app banner being shown, reporting the banner's key as banner_name.
 */
package app.analytics.events

import app.analytics3.AnalyticsEvent

class InAppBannerViewedEvent(private val homeBanner: OnboardingPrompt) :
    AnalyticsEvent {
    override val name: String
        get() = "In-App Banner Viewed"

    override val properties: Map<String, Any>
        get() = mapOf(
            "banner_name" to homeBanner.key
        )
}
