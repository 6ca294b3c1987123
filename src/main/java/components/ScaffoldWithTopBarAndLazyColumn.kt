package components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The app's top-bar scaffold over a lazy list (app.ui.ScaffoldWithTopBarAndLazyColumn) in the form the
 * rides screen calls it: a navigation slot and an optional plain title.
 */
@Composable
fun ScaffoldWithTopBarAndLazyColumn(
    navigation: @Composable () -> Unit,
    title: String?,
    background: Color,
    contentPadding: PaddingValues = PaddingValues(),
    content: LazyListScope.() -> Unit,
) = app.ui.ScaffoldWithTopBarAndLazyColumn(
    title = {
        Row {
            navigation()
            if (title != null) Text(text = title)
        }
    },
    onNavigateUp = null,
    containerColor = background,
    contentPadding = contentPadding,
    content = content,
)

/** The app's text button (app.ui.TextButton) under the package the screens import it by. */
@Composable
fun TextButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) =
    app.ui.TextButton(text = text, modifier = modifier, onClick = onClick)
