/*
 * Builds a titled checklist of accessories: AccessoryList stacks a caption, a subheadline and one
 * CheckboxRow per entry. Rows never toggle anything themselves; they report taps upward by the
 * entry's key. Checked state comes from the AccessoryData items, so the caller must supply an
 * updated list for a checkmark to change.
 */
package app.cancellation.dropoff

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.help.SpacingL
import app.help.SpacingM
import app.help.SpacingMedium
import app.help.SpacingS
import kotlinx.collections.immutable.ImmutableList

/**
 * The whole full-width row is the tap target, and its checkmark reflects the checked argument.
 */
@Composable
fun CheckboxRow(
    text: String,
    checked: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth()
            .clickable(onClick = onClick), horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Headline(text)
        showCheckmark(checked, null, null)
    }
}

@Composable
fun Headline(text: String) {
    Text(
        text = text,
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.bodyLarge,
    )
}

@Composable
fun AccessoryList(
    title: String,
    subtitle: String,
    accessories: ImmutableList<AccessoryData>,
    onAccessoryCheck: (String) -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = SpacingMedium, vertical = SpacingM),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Caption(title)
        Spacer(modifier = Modifier.height(SpacingS))
        Subheadline(subtitle)
        Spacer(modifier = Modifier.height(SpacingL))
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // key ties each row's composition to its accessory key, so reordering or removing
            // entries keeps row state with the matching entry.
            accessories.forEach { accessory ->
                key(accessory.key) {
                    // The callback receives the entry's key, not its position, so the handler has
                    // to find the entry by key.
                    CheckboxRow(
                        text = accessory.title,
                        checked = accessory.isChecked,
                        onClick = {
                            onAccessoryCheck(accessory.key)
                        }
                    )
                    // This gap sits inside the key block, so every row is followed by it, the last
                    // row included.
                    Spacer(modifier = Modifier.height(SpacingM))
                }
            }
        }
    }
}

@Composable
fun Subheadline(text: String) {
    Text(
        text = text,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodyLarge,
    )
}

/**
 * Caption uses the small body style, while Subheadline uses the muted variant colour, so the title
 * and subtitle read at different weights.
 */
@Composable
fun Caption(text: String) {
    Text(
        text = text,
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.bodySmall,
    )
}
