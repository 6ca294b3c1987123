/*
 * Renders a knowledge center of help articles: a start page of sections and their article
 * categories, a category page of articles, and an article page, with a loading skeleton and empty
 * or error screens. KnowledgeCenter collects the view model's state and keeps the open category
 * and article as local state. KnowledgeCenterContent picks one page from that state and
 * cross-fades between pages. Selections and back presses return through callbacks that set or
 * clear those two values. Back therefore steps from article to category to start page before it
 * leaves the screen.
 */
package co.velratix.rider.support

import analytics.LocalAnalytics
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import designsystem.R
import com.google.accompanist.placeholder.material.placeholder
import app.graphql2.KnowledgeCenterQuery
import kotlin.random.Random
import kotlinx.coroutines.launch
import app.help.RiderTheme
import ui.NavigableDialogScreen
import app.ui.ScaffoldWithTopBarAndLazyColumn
import analytics.logEvent

/**
 * Lists one category's articles as clickable rows. Both system back and the top bar's up arrow
 * call onNavigateUp, which KnowledgeCenterContent wires to its own back handling.
 */
@Composable
internal fun ArticleCategoryScreen(articleCategory: KnowledgeCenterQuery.Data2.KnowledgeCenter.Section.ArticleCategory,
                                   onArticle: (KnowledgeCenterQuery.Data2.KnowledgeCenter.Section.ArticleCategory.Article) -> Unit,
                                   onNavigateUp: () -> Unit) {
    // While this page is composed, a system back press goes to onNavigateUp here instead of the
    // enclosing destination.
    BackHandler { onNavigateUp() }
    Box(Modifier.fillMaxSize()) {
        ScaffoldWithTopBarAndLazyColumn(
            title = { Text(articleCategory.title) },
            onNavigateUp = onNavigateUp,
            containerColor = MaterialTheme.colorScheme.background,
        ) {
            // Slugs are the item keys, so they must be unique within a category, because
            // LazyColumn throws on duplicate keys.
            items(articleCategory.articles, key = { it.slug }) { article ->
                ClickableLabel(text = article.title) {
                    onArticle(article)
                }
            }
        }
    }
}

/**
 * Holds the navigation state for the three pages and turns page callbacks into changes of article
 * and articleCategory.
 */
@Composable
fun KnowledgeCenter(
    articleSlug: String?,
    onNavigateUp: () -> Unit,
    viewModel: KnowledgeCenterViewModel = viewModel(),
    onShowContactUs: () -> Unit,
) {
    val state = viewModel.stateFlow.collectAsState()
    var articleCategory by remember { mutableStateOf<KnowledgeCenterQuery.Data2.KnowledgeCenter.Section.ArticleCategory?>(null) }
    var article by remember { mutableStateOf<KnowledgeCenterQuery.Data2.KnowledgeCenter.Section.ArticleCategory.Article?>(null) }
    val context = LocalContext.current
    // This is null until the state is KnowledgeCenterLoaded. The effect below keys on its
    // nullness, not its value.
    val knowledgeCenter =
        (state.value as? KnowledgeCenterViewModel.KnowledgeCenterState.KnowledgeCenterLoaded)?.knowledgeCenter
    // Opens the article matching the given slug once the content is loaded
    LaunchedEffect(articleSlug, knowledgeCenter != null) {
        val sections = knowledgeCenter?.sections ?: return@LaunchedEffect
        if (articleSlug != null) {
            val articleCategories = sections.flatMap { it.articleCategories }
            article = articleCategories
                .flatMap { it.articles }
                .firstOrNull { it.slug == articleSlug }
        }
    }
    // onSendClick reaches KnowledgeCenterRouter as its onFAQ parameter, so tapping the FAQs row
    // runs sendSupport. onItemSelected becomes its onArticleCategory, and onActionClick becomes
    // the category page's onArticle.
    KnowledgeCenterContent(
        state.value,
        article,
        articleCategory,
        onSendClick = {
            viewModel.viewModelScope.launch {
                // This runs in the view model's scope, so it is not cancelled when this composable
                // leaves composition.
                viewModel.sendSupport(context)
            }
        },
        onBackClick = {
            if (article != null) {
                article = null
            } else if (articleCategory != null) {
                articleCategory = null
            } else {
                onNavigateUp()
            }
        },
        onItemSelected = {
            val articles = it?.articles
            if (articles?.size == 1) {
                article = articles.first()
            } else {
                articleCategory = it
            }
        },
        onActionClick = {
            article = it
        },
        onShowContactUs = onShowContactUs,
    )
}

/**
 * Builds a skeleton subtitle from a blank string of 20 to 59 spaces, which gives it a random
 * width. The string is remembered so the width does not change on recomposition.
 */
@Composable
internal fun EmptyPreview() {
    val text = remember { " ".repeat(Random.nextInt(20, 60)) }
    SubtitleText(text, true)
}

@Composable
internal fun KnowledgeCenterContent(
    state: KnowledgeCenterViewModel.KnowledgeCenterState,
    article: KnowledgeCenterQuery.Data2.KnowledgeCenter.Section.ArticleCategory.Article?,
    articleCategory: KnowledgeCenterQuery.Data2.KnowledgeCenter.Section.ArticleCategory?,
    onSendClick: () -> Unit,
    onBackClick: () -> Unit,
    onItemSelected: (KnowledgeCenterQuery.Data2.KnowledgeCenter.Section.ArticleCategory?) -> Unit,
    onActionClick: (KnowledgeCenterQuery.Data2.KnowledgeCenter.Section.ArticleCategory.Article) -> Unit,
    onShowContactUs: () -> Unit,
) {
    val analytics = LocalAnalytics.current
    Surface {
        // Article takes precedence over category, and category over the start page. Setting
        // article alone therefore shows it even while a category is still open.
        val page = if (article != null) {
            SupportPage.ArticlePage(article)
        } else if (articleCategory != null) {
            SupportPage.ArticleCategoryPage(articleCategory)
        } else {
            SupportPage.StartPage(state)
        }
        // Each new page value becomes the animation target, and the outgoing page fades out while
        // the new one fades in.
        AnimatedContent(
            targetState = page,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "KnowledgeCenter",
        ) { target ->
            when (target) {
                is SupportPage.ArticlePage -> ArticleSection(target.article, analytics, onBackClick)
                is SupportPage.ArticleCategoryPage -> ArticleCategoryScreen(target.articleCategory, onActionClick, onBackClick)
                is SupportPage.StartPage -> KnowledgeCenterRouter(
                    target.knowledgeCenterCenter,
                    onSendClick,
                    onBackClick,
                    onItemSelected,
                    onShowContactUs,
                )
            }
        }
    }
}

/**
 * Section header. With loading true, the text is covered by a placeholder block sized to the text,
 * which is how EmptyPreview's blank strings become skeletons.
 */
@Composable
internal fun SubtitleText(text: String, loading: Boolean) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(
                start = RiderTheme.SpacingM,
                top = RiderTheme.SpacingL,
                end = RiderTheme.SpacingM,
                bottom = RiderTheme.SpacingS
            )
    ) {
        // Real section titles pass false for loading.
        Text(
            text = text,
            modifier = Modifier.placeholder(visible = loading),
            color = RiderTheme.riderColors().textSecondary,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

/**
 * Skeleton action row with a fixed icon, a random-width blank label, placeholders over both, and a
 * click handler that does nothing.
 */
@Composable
internal fun ActionRowPreview() {
    val color = MaterialTheme.colorScheme.primaryContainer
    val text = remember { " ".repeat(Random.nextInt(20, 60)) }
    ActionRow(
        color,
        R.drawable.ic_repair_medium,
        text,
        loading = true
    ) {}
}

/**
 * Row with a tinted circular icon and a label. One placeholder modifier is reused for both, so
 * they become skeletons together.
 */
@Composable
internal fun ActionRow(
    color: Color,
    image: Int,
    text: String,
    loading: Boolean = false,
    onClick: () -> Unit
) {
    // Shows a loading placeholder over the icon and label while loading
    val placeholderModifier = Modifier.placeholder(visible = loading)
    // clickable comes before padding, so the padded area is part of the touch target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(horizontal = RiderTheme.SpacingM, vertical = RiderTheme.SpacingS),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // background comes before size and padding, so the circle fills the full 40dp. The icon
        // gets the 24dp left after 8dp of padding on each side.
        Box(
            placeholderModifier
                .background(color, CircleShape)
                .size(40.dp)
                .padding(8.dp)
        ) {
            // A null content description leaves the icon out of accessibility announcements, so
            // only the label is read.
            Icon(painter = painterResource(image), contentDescription = null, modifier = Modifier.fillMaxSize())
        }
        Spacer(Modifier.width(RiderTheme.SpacingS))
        LabelText(text, placeholderModifier)
    }
}

/**
 * Full-width text row used for articles, categories and the contact and FAQ links. The whole
 * padded row is clickable.
 */
@Composable
fun ClickableLabel(text: String, onClick: () -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(horizontal = RiderTheme.SpacingM, vertical = RiderTheme.SpacingXs),
        verticalAlignment = Alignment.CenterVertically
    ) {
        LabelText(text)
    }
}

/**
 * Color.Unspecified makes Text fall back to the style's color or the current content color.
 */
@Composable
fun LabelText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
) {
    Text(
        text,
        modifier = modifier,
        color = color,
        style = MaterialTheme.typography.bodyLarge
    )
}

/**
 * Start page for loaded content: each section's header and category rows, then a gap, then the
 * fixed contact-us and FAQs rows.
 */
@Composable
fun KnowledgeCenterScaffold(
    knowledgeCenter: KnowledgeCenterQuery.Data2.KnowledgeCenter,
    onFAQ: () -> Unit,
    onNavigateUp: () -> Unit,
    onArticleCategory: (KnowledgeCenterQuery.Data2.KnowledgeCenter.Section.ArticleCategory) -> Unit,
    onContactUs: () -> Unit,
) {
    val analytics = LocalAnalytics.current
    Box(Modifier.fillMaxSize()) {
        // The bottom content padding matches the navigation bar inset, so the last rows can scroll
        // clear of it.
        ScaffoldWithTopBarAndLazyColumn(
            title = { Text(stringResource(R.string.knowledge_center_title)) },
            onNavigateUp = onNavigateUp,
            containerColor = MaterialTheme.colorScheme.background,
            contentPadding = WindowInsets.navigationBars.asPaddingValues(),
        ) {
            // Each key pairs the section index with the category title. Titles may repeat across
            // sections but must be unique within one. Section headers get no key.
            for ((sectionIndex, section) in knowledgeCenter.sections.withIndex()) {
                item {
                    SubtitleText(section.title, false)
                }
                items(
                    section.articleCategories,
                    key = { sectionIndex to it.title },
                    contentType = { "articleCategory" }
                ) { articleCategory ->
                    ClickableLabel(articleCategory.title) {
                        onArticleCategory(articleCategory)
                    }
                }
            }
            item {
                Spacer(Modifier.height(RiderTheme.SpacingL))
            }
            item(key = "contact_us") {
                ClickableLabel(stringResource(R.string.knowledge_center_contact_us), onClick = onContactUs)
            }
            item(key = "faqs") {
                ClickableLabel(stringResource(R.string.knowledge_center_faqs)) {
                    // Only the FAQs row logs an analytics event, and it logs before calling onFAQ.
                    analytics.logEvent("knowledge_center_faqs")
                    onFAQ()
                }
            }
        }
    }
}

/**
 * Chooses the start page layout from the state: the content list, a skeleton list, or a dialog
 * screen for the empty and error states, each dismissed through onNavigateUp. Any other state
 * renders nothing.
 */
@Composable
fun KnowledgeCenterRouter(
    state: KnowledgeCenterViewModel.KnowledgeCenterState,
    onFAQ: () -> Unit,
    onNavigateUp: () -> Unit,
    onArticleCategory: (KnowledgeCenterQuery.Data2.KnowledgeCenter.Section.ArticleCategory) -> Unit,
    onContactUs: () -> Unit,
) {
    when (state) {
        is KnowledgeCenterViewModel.KnowledgeCenterState.KnowledgeCenterLoaded -> {
            KnowledgeCenterScaffold(
                state.knowledgeCenter,
                onFAQ,
                onNavigateUp,
                onArticleCategory,
                onContactUs,
            )
        }

        // The loading state keeps the same scaffold and title. KnowledgeCenterListContent is
        // passed directly as the list content because the object is a LazyListScope function.
        KnowledgeCenterViewModel.KnowledgeCenterState.KnowledgeCenterLoading -> {
            ScaffoldWithTopBarAndLazyColumn(
                title = { Text(stringResource(R.string.knowledge_center_title)) },
                onNavigateUp = onNavigateUp,
                containerColor = MaterialTheme.colorScheme.background,
                content = KnowledgeCenterListContent,
            )
        }

        KnowledgeCenterViewModel.KnowledgeCenterState.KnowledgeCenterEmpty -> {
            NavigableDialogScreen(
                R.drawable.ic_shield_32,
                title = { Text(stringResource(R.string.knowledge_center_empty_title)) },
                message = { Text(stringResource(R.string.knowledge_center_empty_message)) },
                onDismiss = onNavigateUp
            )
        }

        KnowledgeCenterViewModel.KnowledgeCenterState.KnowledgeCenterError -> {
            NavigableDialogScreen(
                R.drawable.ic_shield_32,
                title = { Text(stringResource(R.string.knowledge_center_error_title)) },
                message = { Text(stringResource(R.string.knowledge_center_error_message)) },
                onDismiss = onNavigateUp
            )
        }

        else -> {}
    }
}
