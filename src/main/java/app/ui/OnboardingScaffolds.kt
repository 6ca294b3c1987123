package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** [ScaffoldWithTopBarAndLazyColumn] in the form the lock-your-bike tips call it (app/onboarding). */
@Composable
fun ScaffoldWithTopBarAndLazyColumn(
    title: @Composable () -> Unit,
    onNavigationUp: () -> Unit,
    horizontalAlignment: Alignment.Horizontal,
    modifier: Modifier,
    content: LazyListScope.() -> Unit,
) = ScaffoldWithTopBarAndLazyColumn(
    title = title,
    onNavigateUp = onNavigationUp,
    horizontalAlignment = horizontalAlignment,
    modifier = modifier,
    content = content,
)
