/*
 * A Material 3 scaffold whose content sits in a Box. That Box takes the scaffold's inner padding
 * first and the caller's contentModifier after it.
 */
package components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The app's screen frame: a Material 3 scaffold whose content gets the scaffold's padding and [contentModifier]. */
@Composable
fun RiderScaffold(
    topBar: @Composable () -> Unit = {},
    bottomBar: (@Composable () -> Unit)? = null,
    containerColor: Color = Color.Unspecified,
    floatingActionButton: @Composable () -> Unit = {},
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // A null bottomBar becomes an empty slot. Because padding comes before contentModifier, that
    // modifier acts inside the bars' insets.
    Scaffold(
        modifier = modifier,
        topBar = topBar,
        bottomBar = bottomBar ?: {},
        floatingActionButton = floatingActionButton,
        containerColor = containerColor,
    ) { padding ->
        Box(modifier = Modifier.padding(padding).then(contentModifier)) { content() }
    }
}
