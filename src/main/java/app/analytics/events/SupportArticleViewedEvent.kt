/*
 * Analytics event for opening a support article, reporting its slug.
 */
package app.analytics.events

import app.analytics3.AnalyticsEvent

class SupportArticleViewedEvent(val slug: String): AnalyticsEvent{
    override val name: String get() = "Support Article Viewed"
    override val properties: Map<String, Any> get() = mapOf("slug" to slug)
}
