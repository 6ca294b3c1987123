/*
 * Builds new Colors and Typography holders from the current Material colour scheme and typography
 * each time they are read in composition, so they follow any theme change.
 */
package app.design

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** The colours and text styles the subscription balance rows read (UpsellDetailsSection), from the Material theme. */
object DesignTheme {
    class Colors(
        val cardBackground: Color,
        val noteBackground: Color,
        val textPrimary: Color,
        val noteIcon: Color,
    )

    class Typography(val labelStyle: TextStyle, val amountStyle: TextStyle, val noteStyle: TextStyle)

    val colors: Colors
        @Composable get() = with(MaterialTheme.colorScheme) {
            // The arguments are positional: card, note background, text and note icon take
            // surfaceVariant, secondaryContainer, onSurface and onSecondaryContainer.
            Colors(surfaceVariant, secondaryContainer, onSurface, onSecondaryContainer)
        }

    val typography: Typography
        @Composable get() = with(MaterialTheme.typography) {
            // The amount style is bodyLarge in bold, so a label and its amount share a size and
            // differ only in weight.
            Typography(bodyLarge, bodyLarge.copy(fontWeight = FontWeight.Bold), bodyMedium)
        }
}
