/*
 * Maps an index and an article to the article's slug; the index is ignored, so equal slugs give
 * equal strings.
 */
package co.velratix.rider.support

import app.graphql2.KnowledgeCenterQuery

object ItemLabelSelector : (Int, KnowledgeCenterQuery.Data2.KnowledgeCenter.Section.ArticleCategory.Article) -> String {
    override fun invoke(
        index: Int,
        item: KnowledgeCenterQuery.Data2.KnowledgeCenter.Section.ArticleCategory.Article
    ): String {
        return item.slug
    }
}
