/*
 * Analytics event for opening a self-serve article, identified only by its slug.
 */
package app.analytics.events

import app.analytics3.AnalyticsEvent

class SelfServeArticleViewedEvent(private val slug: String) : AnalyticsEvent {
    override val name: String
        get() = "Self Serve Article Viewed"
    override val properties: Map<String, Any>
        get() = mapOf(
            "slug" to slug,
        )
}
