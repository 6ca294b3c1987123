/*
 * Renders the selected sub-symptoms of one symptom, one small secondary-colored Text per item, in
 * their list order.
 */
package app.repair.confirm

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import co.velratix.rider.repair.request.RepairBooking.Symptom
import app.help.riderColors

@Composable
internal fun RepairSubItemsContent(repairBooking: Symptom) {
    val selectedSubSymptoms = repairBooking.subSymptoms.filter { it.selected }

    // If nothing is selected, the loop runs zero times and nothing is drawn.
    selectedSubSymptoms.forEachIndexed { i, subSymptoms ->
        val suffix = if (i < selectedSubSymptoms.size - 1) "・" else ""
        Text(
            text = "${subSymptoms.label}${suffix}",
            color = riderColors().textSecondary,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
