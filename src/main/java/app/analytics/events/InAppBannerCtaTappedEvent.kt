/*
 * Analytics event for a tap on an in-app banner's call to action, reporting the banner's key as
 * banner_name.
 */
package app.analytics.events

import app.analytics3.AnalyticsEvent

class InAppBannerCtaTappedEvent(private val homeBanner: OnboardingPrompt) :
    AnalyticsEvent {
    override val name: String
        get() = "In-App Banner CTA Tapped"

    override val properties: Map<String, Any>
        get() = mapOf(
            "banner_name" to homeBanner.key
        )
}
