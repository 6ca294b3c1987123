package co.velratix.rider.test.resources

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.ButtonState

// The scaffold and button the test-case screen (TestCase.kt) calls, in the forms it calls them.

/** The launch button's state. */
typealias ActionButtonState = ButtonState

/** The app's action button with [label], enabled by [enabled]. */
@Composable
fun ActionButton(label: String, enabled: ActionButtonState, onClick: () -> Unit) =
    app.ui.textActionButton(text = label, state = enabled, onClick = onClick)

/** A screen with a top bar whose [navigationIcon] calls [onNavigationClick] (no icon when null), and [content] in a scrolling column. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScaffoldWithTopBarAndColumn(
    navigationIcon: @Composable () -> Unit,
    onNavigationClick: (() -> Unit)?,
    horizontalAlignment: Alignment.Horizontal,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) = Scaffold(topBar = {
    TopAppBar(title = {}, navigationIcon = { if (onNavigationClick != null) IconButton(onClick = onNavigationClick, content = navigationIcon) })
}) { padding ->
    Column(modifier.padding(padding).verticalScroll(rememberScrollState()), horizontalAlignment = horizontalAlignment, content = content)
}
