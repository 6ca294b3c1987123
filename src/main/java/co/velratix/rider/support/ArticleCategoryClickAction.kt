/*
 * Keeps one article category and passes it to the click callback each time it is invoked, as a
 * no-argument action.
 */
package co.velratix.rider.support

import app.graphql2.KnowledgeCenterQuery.Data2.KnowledgeCenter.Section.ArticleCategory

internal class ArticleCategoryClickAction(
    private val item: ArticleCategory,
    private val onClick: (ArticleCategory) -> Unit
): () -> Unit {
    override fun invoke() {
        onClick(item)
    }
}
