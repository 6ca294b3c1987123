/*
 * Shows the cancellation drop-off message as one localized text block inside a caller's column.
 * Fixed gaps sit above and below it, and it can be covered by a shimmering placeholder.
 */
package app.cancellation.dropoff

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.help.SpacingL
import app.help.SpacingM
import app.help.SpacingMedium
import app.help.riderColorsFromLocal
import app.resources2.StringResources
import app.runtime.stringResource
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

@Composable
fun ColumnScope.DropOffMessage(enabled: Boolean) {
    // The smaller gap above and the larger one below set this block apart from its neighbours in
    // the column.
    Spacer(Modifier.height(SpacingM))
    // When enabled is true, the placeholder covers the text with an animated shimmer. When it is
    // false, the message is drawn in the rider body-text colour.
    Text(
        text = stringResource(StringResources.cancellation_dropOff_message),
        modifier = Modifier
            .padding(horizontal = SpacingMedium)
            .placeholder(visible = enabled, highlight = PlaceholderHighlight.shimmer()),
        color = riderColorsFromLocal().bodyText,
        style = MaterialTheme.typography.bodyMedium
    )
    Spacer(Modifier.height(SpacingL))
}
