/*
 * Renders a two-line section as a Surface holding a Column that is at least 56.dp tall. The text
 * slot, in primary color and bodyLarge, sits above the secondary slot, in secondary color and
 * labelLarge, with a 2.dp gap between them. TextSection uses this card only when a secondary slot
 * is present.
 */
package app.ui.section

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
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

object TwoLineCard {

    @Composable
    fun Content(
        modifier: Modifier = Modifier,
        text: @Composable () -> Unit,
        secondaryText: @Composable () -> Unit,
    ) {
        Surface {
            // Insets are uneven at 8.dp top and 10.dp bottom; within the 56.dp minimum this leaves
            // 56 - 18 = 38.dp for both lines and the gap before the Column grows.
            Column(
                modifier = modifier
                    .heightIn(min = 56.dp)
                    .padding(
                        start = SpacingMedium,
                        top = 8.dp,
                        end = SpacingMedium,
                        bottom = 10.dp,
                    ),
            ) {
                CompositionLocalProvider(LocalContentColor provides riderColorsFromLocal().textPrimary) {
                    ProvideTextStyle(MaterialTheme.typography.bodyLarge) {
                        text()
                    }
                }

                // The 2.dp gap counts toward the content height inside the padding.
                Spacer(Modifier.height(2.dp))

                // Each slot gets its own providers, so the secondary color and style never reach
                // text().
                CompositionLocalProvider(LocalContentColor provides riderColorsFromLocal().textSecondary) {
                    ProvideTextStyle(MaterialTheme.typography.labelLarge) {
                        secondaryText()
                    }
                }
            }
        }
    }
}
