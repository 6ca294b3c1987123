/*
 * Draws a sheet that covers the whole screen on the theme's background. A title row puts the title
 * text beside a close button that shows the caller's icon. Under the row comes the caller's
 * content, in a column that scrolls only when scrollable is true.
 */
package addresslocator.state

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.help.SpacingMedium

/**
 * A sheet over the whole screen: a title row with a close button (showing icon), then the content,
 * scrolled as one column when scrollable.
 */
@Composable
fun FullScreenSheet(
    title: String,
    onClose: () -> Unit,
    icon: @Composable () -> Unit,
    scrollable: Boolean,
    content: @Composable () -> Unit,
) {
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        // statusBarsPadding keeps the title row below the system status bar, because the surface
        // fills the whole screen.
        Column(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = SpacingMedium), verticalAlignment = Alignment.CenterVertically) {
                // Weight 1f gives the title all the width the button leaves, which pushes the
                // button to the end of the row.
                Text(text = title, style = MaterialTheme.typography.titleLarge, modifier = Modifier.weight(1f))
                IconButton(onClick = onClose) { icon() }
            }
            // With scrollable false the content has no scroll, so it must fit the space below the
            // title row. The scroll state is remembered, so the position lasts across
            // recompositions.
            Column(modifier = if (scrollable) Modifier.fillMaxWidth().verticalScroll(rememberScrollState()) else Modifier.fillMaxWidth()) {
                content()
            }
        }
    }
}
