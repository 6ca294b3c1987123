/*
 * Lays out an icon in a tinted circle above a title, then a body block, each styled through
 * composition locals. The outer column adds vertical padding, while an inner column also indents
 * the icon and title horizontally. The body content sits outside that inner column. The title and
 * body slots get their color and text style from providers, so plain Text calls passed in inherit
 * the styling without setting it themselves.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.help.SpacingM
import app.help.SpacingMedium
import app.help.SpacingS
import app.help.riderColorsFromLocal

/**
 * The color default reads the local rider colors where this is called, so it follows whatever
 * colors are provided higher in the tree.
 */
@Composable
fun IconTitleLayout(
    modifier: Modifier = Modifier,
    icon: @Composable () -> Unit,
    color: Color = riderColorsFromLocal().iconBackground,
    title: @Composable () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {

    val shape = CircleShape

    Column(
        modifier = modifier.padding(vertical = SpacingM)
    ) {
        Column(
            modifier = Modifier.padding(horizontal = SpacingMedium)
        ) {
            // The box is 54 dp with 11 dp padding on each side, which leaves the icon a centered
            // 32 dp area inside the circle.
            Surface(
                shape = shape,
                color = color,
                content = {
                    Box(
                        modifier = Modifier
                            .size(54.dp)
                            .padding(11.dp),
                        contentAlignment = Alignment.Center
                    ) { icon() }
                }
            )
            Spacer(modifier = Modifier.height(SpacingM))
            // The title gets titleLarge and the title color here, while the body below gets
            // bodySmall and the body color.
            CompositionLocalProvider(
                LocalContentColor provides riderColorsFromLocal().titleColor,
                LocalTextStyle provides MaterialTheme.typography.titleLarge,
                content = { title() }
            )
        }
        // The body is outside the inner column, so it has only the outer vertical padding and none
        // of the SpacingMedium indent.
        Spacer(modifier = Modifier.height(SpacingS))
        CompositionLocalProvider(
            LocalContentColor provides riderColorsFromLocal().bodyColor,
            LocalTextStyle provides MaterialTheme.typography.bodySmall,
            content = { content() }
        )
    }
}
