/*
 * Renders one page of the support flow inside an animated content transition, choosing the screen
 * by the SupportPage subtype. The start page shows the knowledge center router, a category page
 * shows its articles, and an article page shows that article in a scaffold and records a screen
 * view. The callbacks come in through the constructor and are only passed on, so navigation state
 * stays with the caller.
 */
package co.velratix.rider.support

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import core.SupportActions
import core.TrackScreen
import app.graphql2.KnowledgeCenterQuery
import ui.ScaffoldWithColumnContent

class KnowledgeCenterContentLambda(
    private val onBackClick: () -> Unit,
    private val onRetryClick: () -> Unit,
    private val onItemSelected: (KnowledgeCenterQuery.Data.KnowledgeCenter.Section.ArticleCategory) -> Unit,
    // change flags of the enclosing composable
    changed: Int,
    private val onActionClick: (KnowledgeCenterQuery.Data.KnowledgeCenter.Section.ArticleCategory.Article) -> Unit,
    private val supportActions: SupportActions,
    private val onSendClick: () -> Unit,
) : Function4<AnimatedContentScope, SupportPage, Composer, Int, Unit> {

    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        page: SupportPage,
        unusedAnimationState: Composer,
        index: Int
    ) {
        // In the category branch, remember keyed on onItemSelected keeps one
        // ArticleCategoryBackAction across recompositions and builds a new one only when that
        // callback changes. Any page type other than these three falls to the empty else branch
        // and draws nothing.
        when (page) {
            is SupportPage.StartPage -> KnowledgeCenterRouter(
                page.knowledgeCenterCenter,
                onBackClick = onBackClick,
                onRetryClick = onRetryClick,
                onItemSelected = onItemSelected,
                onDismissClick = SendClickAction(supportActions, onSendClick)
            )

            is SupportPage.ArticleCategoryPage -> ArticleCategoryScreen(
                page.articleCategory,
                onBackClick = remember(onItemSelected) { ArticleCategoryBackAction(onItemSelected) },
                onActionClick = onActionClick,
            )

            is SupportPage.ArticlePage -> {
                // On the article page, both system back and the up arrow call onBackClick, so the
                // two ways out behave the same.
                BackHandler { onBackClick() }
                val article = page.article
                // The tracked ArticleScreenView is built from the same article that is displayed
                // below, so the recorded screen always matches what is shown.
                TrackScreen(ArticleScreenView(article))
                // The Box fills the width it is given, so the scaffold spans the full width of the
                // animated container.
                Box(modifier = Modifier.fillMaxWidth()) {
                    // Both the title and the column body are built from the page's article.
                    ScaffoldWithColumnContent(
                        title = { ArticleTitle(article) },
                        onNavigateUp = onBackClick,
                    ) {
                        ArticleContent(article)
                    }
                }
            }

            else -> {}
        }
    }
}
