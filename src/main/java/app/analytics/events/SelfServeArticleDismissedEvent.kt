/*
 * Analytics event for closing a self-serve article, sending its slug and the outcome's display
 * value, such as Need Help.
 */
package app.analytics.events

import app.analytics3.AnalyticsEvent

class SelfServeArticleDismissedEvent(val slug: String, val action: ArticleAction) : AnalyticsEvent {
  override val name: String = "Self Serve Article Dismissed"
  /**
   * Rebuilt on every read.
   */
  override val properties: Map<String, Any?>
    get() = mapOf("slug" to slug, "action" to action.value)

  enum class ArticleAction(val value: String) {
    FIXED("Fixed"),
    NEED_HELP("Need Help"),
    DISMISSED("Dismissed")
  }
}
