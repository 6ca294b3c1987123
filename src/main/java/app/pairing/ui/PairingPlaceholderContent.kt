/*
 * Supplies shared composable lambdas for the pairing screen: an empty slot, and a header block
 * that shows a state's title above its subtitle.
 */
package app.pairing.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.designsystem.BodyText
import app.help.SpacingM
import app.help.SpacingMedium

internal object PairingPlaceholderContent {
    /**
     * Draws nothing; PairingScreen passes it as the top app bar title, so the bar shows no title
     * text.
     */
    val emptyContent: @Composable () -> Unit = {
    }

    /**
     * Indents by SpacingMedium. Inside that, it shows the title in titleLarge with onSurface
     * colour, then a fixed SpacingM gap, then the subtitle as body text.
     */
    val detailsContent: @Composable (HeaderState) -> Unit = { state ->
        Column(Modifier.padding(horizontal = SpacingMedium)) {
            Text(
                state.title,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleLarge,
            )

            Spacer(Modifier.height(SpacingM))

            BodyText(state.subtitle)
        }
    }
}
