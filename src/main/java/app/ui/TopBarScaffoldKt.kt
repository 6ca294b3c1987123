/*
 * Builds the screen frames used across the app: a Material 3 Scaffold whose top bar hides and
 * returns as the content scrolls, with an optional back button, and two ready-made bodies, a
 * scrolling Column and a LazyColumn. ScaffoldWithTopBar owns the scroll behaviour and passes the
 * Scaffold's inner padding down. The two body builders add that padding in different ways, and the
 * bottom wrappers only forward their arguments under other names. Because the Scaffold's content
 * window insets are zero, the inner padding covers only the top and bottom bars, never the system
 * bars.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Renders a TopAppBar with large-bar colours: it shows containerColor while nothing is scrolled
 * under it and switches to surfaceVariant once scrollBehavior reports scrolled content. The same
 * scrollBehavior must also be wired into a nestedScroll modifier higher up, as ScaffoldWithTopBar
 * does, or the bar never collapses or changes colour.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun CollapsingLargeTopBar(
    scrollBehavior: TopAppBarScrollBehavior,
    title: @Composable () -> Unit,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    containerColor: Color,
) {
            // navigationIcon and actions go straight into the bar's slots, so empty lambdas leave
            // those areas blank.
            TopAppBar(
                title = title,
                navigationIcon= navigationIcon,
                actions = actions,
                colors =
                    TopAppBarDefaults.largeTopAppBarColors(
                        containerColor = containerColor,
                        scrolledContainerColor = MaterialTheme.colorScheme.surfaceVariant,
                    ),
                scrollBehavior = scrollBehavior,
            )
}

/**
 * A back-arrow IconButton that calls onNavigateUp on each click.
 */
@Composable
fun NavigateUpButton(onNavigateUp: () -> Unit) {
    // The AutoMirrored arrow flips to point right in right-to-left layouts, and the fixed content
    // description is what screen readers announce.
    IconButton(
        onClick = onNavigateUp,
        content = {
            Icon(
                Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = "Go back",
                modifier = Modifier,
            )
        },
    )
}

// Does not apply the scaffold padding to its content; [content] receives it
//  as [PaddingValues] and has to apply it itself.
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun ScaffoldWithTopBar(
    title: @Composable () -> Unit,
    onNavigateUp: (() -> Unit)?,
    actions: @Composable RowScope.() -> Unit = {},
    containerColor: Color = MaterialTheme.colorScheme.surface,
    topBarContainerColor: Color = containerColor,
    scaffoldModifier: Modifier = Modifier,
    floatingActionButton: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) {
    // With enterAlways, the bar slides away as content scrolls forward and reappears as soon as
    // scrolling reverses, wherever the list is. The state is remembered inside this composable, so
    // each scaffold gets its own bar state.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()

    // Attaching nestedScrollConnection to the Scaffold lets any scrollable descendant drive the
    // bar. The zero contentWindowInsets keep status and navigation bar insets out of
    // paddingValues, so callers must handle system bars themselves.
    Scaffold(
        modifier = scaffoldModifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            CollapsingLargeTopBar(
                scrollBehavior = scrollBehavior,
                title = title,
                navigationIcon = {
                    if (onNavigateUp != null) {
                        // A null onNavigateUp still passes a navigationIcon lambda, but it draws
                        // nothing, so the title starts where the icon would have been.
                        NavigateUpButton(onNavigateUp = onNavigateUp)
                    }
                },
                actions = actions,
                containerColor = topBarContainerColor,
            )
        },
        bottomBar = bottomBar,
        snackbarHost = snackbarHost,
        floatingActionButton = floatingActionButton,
        containerColor = containerColor,
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
        content = { paddingValues -> content(paddingValues) },
    )

}

/**
 * Wraps content in a full-size, vertically scrolling Column under ScaffoldWithTopBar. modifier
 * styles the Column, while topBarModifier goes to the whole Scaffold, not just the bar.
 */
@Composable
fun ScaffoldWithColumnContent(
    snackbarHost: @Composable () -> Unit = {},
    title: @Composable () -> Unit,
    onNavigateUp: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    floatingActionButton: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    modifier: Modifier = Modifier,
    topBarModifier: Modifier = Modifier,
    content: @Composable ColumnScope.(PaddingValues) -> Unit,
) {
    // Modifier order matters in the content lambda below. padding(innerPadding) comes before
    // verticalScroll, so the bar heights stay fixed outside the scroll area. navigationBarsPadding
    // comes after it, so the navigation-bar gap is added at the end of the scrolled content rather
    // than pinned at the bottom.
    ScaffoldWithTopBar(
        title = title,
        onNavigateUp = onNavigateUp,
        actions = actions,
        containerColor = containerColor,
        scaffoldModifier = topBarModifier,
        floatingActionButton = floatingActionButton,
        bottomBar = bottomBar,
        snackbarHost = snackbarHost,
        // Default scaffold padding present for you so all you need to do is position your content
        content = { innerPadding ->
            val contentModifier = modifier
                .fillMaxSize()
                .padding(innerPadding)
                .verticalScroll(rememberScrollState())
                .navigationBarsPadding()
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = horizontalAlignment,
                modifier = contentModifier,
            ) {
                // innerPadding is already applied to the Column, so content that applies it again
                // gets the bar heights twice.
                content(innerPadding)
            }
        },
    )
}

/**
 * Shows a full-size LazyColumn under ScaffoldWithTopBar. The Scaffold's inner padding and
 * contentPadding are added side by side and passed as the list's contentPadding, so items can
 * scroll through the padded area instead of being clipped at it. No navigation-bar inset is added
 * here, so any bottom gap for system bars has to come from contentPadding.
 */
@Composable
fun ScaffoldWithInsetContent(
    title: @Composable () -> Unit,
    onNavigateUp: (() -> Unit)?,
    actions: @Composable RowScope.() -> Unit = {},
    containerColor: Color = MaterialTheme.colorScheme.surface,
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(0.dp),
    floatingActionButton: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    contentPadding: PaddingValues = PaddingValues(0.dp),
    modifier: Modifier = Modifier,
    content: LazyListScope.() -> Unit,
) {
    // Each side is the sum of both paddings, with start and end resolved in the current layout
    // direction. For example, with contentPadding of 16.dp on every side, a 64.dp top bar and no
    // bottom bar, the list gets top 80.dp, bottom 16.dp and 16.dp on each side. scaffoldModifier
    // is left at its default here.
    ScaffoldWithTopBar(
        title = title,
        onNavigateUp = onNavigateUp,
        actions = actions,
        containerColor = containerColor,
        floatingActionButton = floatingActionButton,
        bottomBar = bottomBar,
        snackbarHost = snackbarHost,
        // Default scaffold padding present for you so all you need to do is position your content
        content = { innerPadding ->
            val innerPaddingAndContentPadding = PaddingValues(
                start = contentPadding.calculateStartPadding(LocalLayoutDirection.current) +
                        innerPadding.calculateStartPadding(LocalLayoutDirection.current),
                top = contentPadding.calculateTopPadding() +
                        innerPadding.calculateTopPadding(),
                end = innerPadding.calculateEndPadding(LocalLayoutDirection.current) +
                        contentPadding.calculateEndPadding(LocalLayoutDirection.current),
                bottom = innerPadding.calculateBottomPadding() + contentPadding.calculateBottomPadding(),
            )
            LazyColumn(
                contentPadding = innerPaddingAndContentPadding,
                verticalArrangement = verticalArrangement,
                horizontalAlignment = horizontalAlignment,
                modifier = modifier.fillMaxSize(),
                content = { content() }
            )
        },

        )
}

/** [ScaffoldWithColumnContent] under the name most screens call it by. */
@Composable
fun ScaffoldWithTopBarAndColumn(
    snackbarHost: @Composable () -> Unit = {},
    title: @Composable () -> Unit,
    onNavigateUp: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    floatingActionButton: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    modifier: Modifier = Modifier,
    topBarModifier: Modifier = Modifier,
    content: @Composable ColumnScope.(PaddingValues) -> Unit,
) = ScaffoldWithColumnContent(snackbarHost, title, onNavigateUp, actions, horizontalAlignment, containerColor,
    floatingActionButton, bottomBar, modifier, topBarModifier, content)

/** [ScaffoldWithColumnContent] as the settings menu calls it: [modifier] for the scaffold, [columnModifier] for the column. */
@Composable
@JvmName("ScaffoldWithBackAndColumn")
fun ScaffoldWithTopBarAndColumn(
    title: @Composable () -> Unit,
    onBackClick: (() -> Unit)?,
    horizontalAlignment: Alignment.Horizontal,
    backgroundColor: Color,
    modifier: Modifier,
    columnModifier: Modifier,
    content: @Composable ColumnScope.(PaddingValues) -> Unit,
) = ScaffoldWithColumnContent(title = title, onNavigateUp = onBackClick, horizontalAlignment = horizontalAlignment,
    containerColor = backgroundColor, modifier = columnModifier, topBarModifier = modifier, content = content)

/** [ScaffoldWithInsetContent] under the name most screens call it by. */
@Composable
fun ScaffoldWithTopBarAndLazyColumn(
    title: @Composable () -> Unit,
    onNavigateUp: (() -> Unit)?,
    actions: @Composable RowScope.() -> Unit = {},
    containerColor: Color = MaterialTheme.colorScheme.surface,
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(0.dp),
    floatingActionButton: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    contentPadding: PaddingValues = PaddingValues(0.dp),
    modifier: Modifier = Modifier,
    content: LazyListScope.() -> Unit,
) = ScaffoldWithInsetContent(title, onNavigateUp, actions, containerColor, horizontalAlignment, verticalArrangement,
    floatingActionButton, bottomBar, snackbarHost, contentPadding, modifier, content)
