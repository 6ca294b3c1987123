/*
 * Renders a single-line section as a Surface holding a Box that is at least 48.dp tall and has
 * fixed side and vertical insets. Inside it, the caller's text slot is drawn with the theme's
 * primary text color and the bodyLarge style. The caller's modifier comes first in the Box chain,
 * so its size and semantics settings apply inside the Surface.
 */
package app.ui.section

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.help.SpacingMedium
import app.help.riderColorsFromLocal

object SectionCard {
    @Composable
    fun Content(
        modifier: Modifier = Modifier,
        text: @Composable () -> Unit,
    ) {
        Surface {
            // heightIn runs before padding, so the 48.dp minimum includes the 14.dp top and bottom
            // insets; that leaves 48 - 28 = 20.dp for content before the row grows.
            Box(
                modifier = modifier
                    .heightIn(min = padding)
                    .padding(
                        start = SpacingMedium,
                        top = 14.dp,
                        end = SpacingMedium,
                        bottom = 14.dp,
                    ),
            ) {
                // text() gets its color through LocalContentColor and its style through
                // ProvideTextStyle; a Text call that passes its own color or style overrides
                // these.
                CompositionLocalProvider(
                    LocalContentColor provides riderColorsFromLocal().textPrimary
                ) {
                    ProvideTextStyle(MaterialTheme.typography.bodyLarge) {
                        text()
                    }
                }
            }
        }
    }

    // Minimum height of a single-line section
    val padding = 48.dp
}
