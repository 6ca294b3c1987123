/*
 * Maps each article category to its slug string, so equal slugs give equal keys.
 */
package co.velratix.rider.support

import app.graphql2.KnowledgeCenterQuery.Data2.KnowledgeCenter.Section.ArticleCategory

internal object KnowledgeCenterItemKey: (ArticleCategory) -> String {
    override fun invoke(item: ArticleCategory): String = item.slug
}
