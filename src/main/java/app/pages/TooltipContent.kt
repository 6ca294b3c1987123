/*
 * Draws one map tooltip row: an icon beside a two-line text column holding a label and a name. The
 * selected flag picks the purple or dark icon. It also picks the selected or plain tooltip text
 * colour, which applies to both lines alike. SpacingM padding is appended to the caller's
 * modifier, so it sits inside whatever the caller already set.
 */
package app.pages

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.help.SpacingM
import app.help.SpacingS
import app.help.riderColorsFromLocal
import app.resources.R

@Composable
internal fun TooltipContent(
    modifier: Modifier,
    selected: Boolean,
    label: String,
    name: String
) {
    // Vertical centering keeps the single icon level with the middle of the two-line column.
    Row(
        modifier = modifier
            .padding(SpacingM),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative, so contentDescription is null and accessibility services skip
        // it.
        Image(
            painter = painterResource(
                id =
                    if (selected) {
                        R.drawable.tooltip_purple
                    } else {
                        R.drawable.tooltip_dark
                    }
            ),
            contentDescription = null
        )
        Spacer(
            Modifier.width(SpacingS)
        )
        // The label sits above the name; the label uses bodyMedium and the name uses the smaller
        // bodySmall.
        Column {
            Text(
                text = label,
                color =
                    if (selected) {
                        riderColorsFromLocal().selectedTooltipText
                    } else {
                        riderColorsFromLocal().tooltipText
                    },
                style = MaterialTheme.typography.bodyMedium,
            )
            Text(
                text = name,
                color =
                    if (selected) {
                        riderColorsFromLocal().selectedTooltipText
                    } else {
                        riderColorsFromLocal().tooltipText
                    },
                style =
                    MaterialTheme.typography.bodySmall
            )
        }
    }
}
