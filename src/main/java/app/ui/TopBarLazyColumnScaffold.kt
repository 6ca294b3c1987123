package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** [ScaffoldWithTopBarAndLazyColumn] in the form the repair symptom lists call it: a top bar and back. */
@Composable
fun ScaffoldWithTopBarAndLazyColumn(
    containerColor: Color,
    topBar: @Composable () -> Unit,
    verticalArrangement: Arrangement.Vertical,
    content: LazyListScope.() -> Unit,
    contentModifier: Modifier,
    onBack: () -> Unit,
    bottomBar: @Composable () -> Unit = {},
) = ScaffoldWithTopBarAndLazyColumn(
    title = topBar,
    onNavigateUp = onBack,
    containerColor = containerColor,
    verticalArrangement = verticalArrangement,
    bottomBar = bottomBar,
    modifier = contentModifier,
    content = content,
)
