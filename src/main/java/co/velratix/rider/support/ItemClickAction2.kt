/*
 * Binds one knowledge-center article to a click handler, giving a no-argument action that passes
 * that article.
 */
package co.velratix.rider.support

import app.graphql2.KnowledgeCenterQuery

class ItemClickAction2(
    private val onClick: (KnowledgeCenterQuery.Data2.KnowledgeCenter.Section.ArticleCategory.Article) -> Unit,
    private val item: KnowledgeCenterQuery.Data2.KnowledgeCenter.Section.ArticleCategory.Article
) : () -> Unit {
    override fun invoke() {
        onClick.invoke(item)
    }
}
