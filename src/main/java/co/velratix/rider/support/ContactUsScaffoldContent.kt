/*
 * Renders an article's body in a Scaffold content slot. It takes a ColumnScope and padding so that
 * it fits the slot's type, but passes only the article on.
 */
package co.velratix.rider.support

import app.graphql2.KnowledgeCenterQuery
import app.support.screens.ArticleBody
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/**
 * Content holder for the article body inside a Scaffold content slot.
 */
class ContactUsScaffoldContent(
    private val state: KnowledgeCenterQuery.Data2.KnowledgeCenter.Section.ArticleCategory.Article,
) : @Composable (ColumnScope, PaddingValues) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope, padding: PaddingValues) {
        // The slot's padding is not passed to ArticleBody.
        ArticleBody(state)
    }
}
