/*
 * The closed set of support screens. The start page holds the knowledge-center load state, and the
 * other pages hold the chosen article category or article.
 */
package co.velratix.rider.support

import app.graphql2.KnowledgeCenterQuery

sealed class SupportPage {
  data class StartPage(
    val knowledgeCenterCenter: KnowledgeCenterViewModel.KnowledgeCenterState
  ) : SupportPage()

  data class ArticleCategoryPage(
    val articleCategory: KnowledgeCenterQuery.Data2.KnowledgeCenter.Section.ArticleCategory
  ) : SupportPage()

  data class ArticlePage(
    val article: KnowledgeCenterQuery.Data2.KnowledgeCenter.Section.ArticleCategory.Article
  ) : SupportPage()
}
