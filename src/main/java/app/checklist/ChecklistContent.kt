/*
 * Draws a list of checklist items, one row per item, each with an icon in a circular badge, its
 * label and a checkbox. Rows are separated by dividers. The composable holds no state of its own:
 * each checkbox shows `item.isChecked`. A toggle is only passed up through
 * `onChecklistItemChanged` with the item's key, so the caller must supply an updated list before
 * the new state appears.
 */
package app.checklist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.material3.HorizontalDivider as ItemDivider
import app.help.SpacingMedium
import app.help.SpacingS
import app.help.riderColors
import app.help.toIconRes
import co.velratix.rider.handover.telrimex.TelriMexState.MainSection.Checklist.Item as ChecklistItem
import kotlinx.collections.immutable.ImmutableList

@Composable
fun showChecklist(
    checklistItems: ImmutableList<ChecklistItem>,
    onChecklistItemChanged: (String, Boolean) -> Unit,
) {
    // The index is only used to decide where dividers go; for three items, dividers follow indices
    // 0 and 1. An empty list draws nothing.
    checklistItems.forEachIndexed { index, item ->
        Surface {
            // Every row has the same fixed 72dp height, whatever the label length.
            Row(
                modifier = Modifier
                    .padding(horizontal = SpacingMedium)
                    .height(72.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A 40dp circular badge with the 24dp icon centred in it, giving 8dp of surface
                // colour on each side.
                Surface(
                    shape = CircleShape,
                    color = riderColors().surface,
                ) {
                    Box(
                        modifier = Modifier.size(40.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            painter = painterResource(item.icon.toIconRes()),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = riderColors().primary,
                        )
                    }
                }
                Spacer(Modifier.width(SpacingS))
                // `weight(1f)` gives the label all width left over after the badge, spacers and
                // checkbox, which pins the checkbox to the row's end.
                Text(
                    text = item.label,
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.bodyLarge,
                )
                Spacer(Modifier.width(SpacingS))
                // The new value `it` goes out with `item.key`, not the index, so the handler
                // identifies the item by key.
                Checkbox(
                    checked = item.isChecked,
                    onCheckedChange = { onChecklistItemChanged(item.key, it) },
                )
            }
        }
        // Divider between items, not after the last one
        if (index < checklistItems.size - 1) {
            ItemDivider()
        }
    }
}
