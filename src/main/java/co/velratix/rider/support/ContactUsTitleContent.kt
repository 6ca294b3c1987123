package co.velratix.rider.support

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.graphql2.KnowledgeCenterQuery

/**
 * Displays the article title as Text in a composable.
 */
class ContactUsTitleContent(
    private val state: KnowledgeCenterQuery.Data2.KnowledgeCenter.Section.ArticleCategory.Article,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Shows the raw title with no fallback for empty text.
        Text(text = state.title)
    }
}
