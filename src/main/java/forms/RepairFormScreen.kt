/*
 * Renders the repair symptoms from items as a scrolling list of checkboxes and comment fields
 * above a fixed row of buttons. Nothing is held locally: ticks and text come from items, and every
 * change goes out through onSymptomSelected or onCommentSubmitted, keyed by the symptom's key. The
 * caller must feed updated items back for the screen to change.
 */
package forms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.StringResources
import co.velratix.rider.repair.request.RepairBooking
import co.velratix.rider.repair.request.RepairViewState.RepairViewStage
import items.ItemList

/**
 * The repair request on one page (the navGraph form): each symptom with its details to tick and
 * its comment, then next; back, close, and "fixed it myself" leave as the flow's actions do.
 */
@Composable
fun RepairFormScreen(
    items: ItemList,
    onSymptomSelected: (String, String) -> Unit,
    onCommentSubmitted: (String, String) -> Unit,
    onLoading: (RepairViewStage) -> Unit,
    onPhotosSelected: (String, List<RepairBooking.RepairPhotoCapture>) -> Unit,
    onPhotoAdded: (String, RepairBooking.RepairPhotoCapture) -> Unit,
    onUriSelected: (String, RepairBooking.RepairPhoto) -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onNext: () -> Unit,
    onSuccess: () -> Unit,
    onSelfFixed: () -> Unit,
    onOpenSettings: () -> Unit,
) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        // weight(1f) gives the list all the height left over, which keeps the button row at the
        // bottom.
        LazyColumn(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Keys must be unique across symptoms, because a lazy list rejects a duplicate key.
            items(items.toList(), key = { it.key }) { symptom ->
                Text(symptom.label, style = MaterialTheme.typography.titleMedium)
                symptom.subSymptoms.forEach { sub ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // A tap reports the symptom and detail keys rather than the new checked
                        // value, so the caller decides how the detail toggles.
                        Checkbox(checked = sub.selected, onCheckedChange = { onSymptomSelected(symptom.key, sub.key) })
                        Text(sub.label)
                    }
                }
                // Each keystroke sends the whole text along with the symptom key. The field shows
                // symptom.comment, so it only changes once the caller updates items.
                OutlinedTextField(value = symptom.comment, onValueChange = { onCommentSubmitted(symptom.key, it) })
            }
        }
        Row {
            TextButton(onClick = onBack) { Text(stringResource(StringResources.general_back)) }
            TextButton(onClick = onSelfFixed) { Text(stringResource(StringResources.general_ok)) }
            // Next is enabled when any symptom or any of its details is selected. For example, one
            // ticked detail under an unticked symptom is enough.
            TextButton(enabled = items.any { it.selected || it.subSymptoms.any { sub -> sub.selected } }, onClick = onNext) {
                Text(stringResource(StringResources.general_next))
            }
        }
    }
}
