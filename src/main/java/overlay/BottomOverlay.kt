/*
 * Lays out a full-width bottom panel. The first overload takes painted pieces and colours; the
 * second turns a drawable id and a string title into those, using the theme's surface and
 * onSurface colours. Inside the panel, an illustration, the title and the content are stacked in
 * that order and centred horizontally.
 */
package overlay

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.help.SpacingM
import theme.riderColors

/**
 * A panel pinned to the bottom of a screen: an illustration, a title and the given content, on
 * [background] with [contentColor].
 */
@Composable
fun BottomOverlay(
    illustration: Painter,
    background: Color,
    contentColor: Color,
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Background comes before padding in the chain, so the colour and the 16 dp top-rounded shape
    // reach the panel's edges while the content sits inset by SpacingM. The bottom corners stay
    // square.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(background, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .padding(SpacingM),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Material Text in title and content takes contentColor from this local unless it sets its
        // own colour.
        CompositionLocalProvider(LocalContentColor provides contentColor) {
            // Always 64 dp. The null description keeps accessibility services from announcing the
            // image.
            Image(illustration, contentDescription = null, modifier = modifier.size(64.dp))
            title()
            // Runs in the Column's ColumnScope, so the caller's children can use column modifiers
            // such as weight or align.
            content()
        }
    }
}

/** The overlay with the illustration [iconRes] and a plain [title] text, in the theme's surface colours. */
@Composable
fun BottomOverlay(
    iconRes: Int,
    title: String,
    content: @Composable ColumnScope.() -> Unit,
) = BottomOverlay(
    painterResource(iconRes),
    riderColors.surface,
    riderColors.onSurface,
    Modifier,
    { Text(title) },
    content,
)
