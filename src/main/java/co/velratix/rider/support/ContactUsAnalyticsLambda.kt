/*
 * Logs a support-article-viewed event, carrying the held article's slug, to whichever
 * ErrorListener the lambda is invoked with.
 */
package co.velratix.rider.support

import app.analytics.events.SupportArticleViewedEvent
import app.analytics3.ErrorListener
import app.analytics3.log
import app.graphql2.KnowledgeCenterQuery

/**
 * Lambda that dispatches [SupportArticleViewedEvent] to the analytics tracker.
 */
class ContactUsAnalyticsLambda(
    private val uiModel: KnowledgeCenterQuery.Data2.KnowledgeCenter.Section.ArticleCategory.Article,
) : Function1<ErrorListener, Unit> {

    override fun invoke(analytics: ErrorListener) {
        // The slug is read when the lambda is invoked, not when it is built.
        analytics.log(SupportArticleViewedEvent(uiModel.slug))
    }
}
