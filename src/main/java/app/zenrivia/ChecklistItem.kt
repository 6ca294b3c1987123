/*
 * Lays out one tappable checklist row: a caption above body text on the left, and a
 * caller-supplied toggle indicator at the end. A tap on the row's area calls onClick, and the row
 * has no selection state of its own.
 */
package app.zenrivia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.help.SpacingM
import app.help.SpacingMedium
import app.help.SpacingS
import app.help.SpacingXL
import app.help.riderColorsFromLocal

@Composable
internal fun checklistItem(
    captionText: String,
    bodyText: String,
    toggleIndicator: @Composable () -> Unit,
    onClick: () -> Unit,
) {
    // clickable is applied before padding, so the padded margin around the content also responds
    // to taps.
    Row(
        modifier = Modifier
            .clickable { onClick() }
            .padding(
                horizontal = SpacingMedium,
                vertical = SpacingM
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives this column all the width left after the indicator is measured, so long
        // text wraps instead of pushing the indicator out.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            // Overrides the caption's default textSecondary colour with textPrimary.
            checklistCaption(text = captionText, color = riderColorsFromLocal().textPrimary)
            Spacer(modifier = Modifier.height(SpacingS))
            // The end padding keeps the body text from running up against the indicator.
            checklistText(
                text = bodyText,
                modifier = Modifier.fillMaxWidth()
                    .padding(end = SpacingXL)
            )
        }
        toggleIndicator()
    }
}
