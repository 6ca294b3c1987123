package co.velratix.rider.support

import analytics.Analytics
import analytics.logEvent
import androidx.activity.compose.BackHandler
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.graphql2.KnowledgeCenterQuery
import app.ui.ScaffoldWithTopBarAndColumn

/**
 * One help-centre article: its title in the top bar and its body below. Opening it is logged once;
 * back (system or up arrow) goes through [onNavigateUp].
 */
@Composable
internal fun ArticleSection(
    article: KnowledgeCenterQuery.Data2.KnowledgeCenter.Section.ArticleCategory.Article,
    analytics: Analytics,
    onNavigateUp: () -> Unit,
) {
    LaunchedEffect(article.slug) { analytics.logEvent("knowledge_center_article_${article.slug}") }
    BackHandler { onNavigateUp() }
    ScaffoldWithTopBarAndColumn(
        title = { Text(article.title) },
        onNavigateUp = onNavigateUp,
        // The holder's composable invoke is called directly: as a class it is no composable lambda.
        content = { padding -> ContactUsScaffoldContent(article).invoke(this, padding) },
    )
}
