/*
 * Top bar content that shows the estimation's displayDateTime as a single title-medium text.
 */
package app.repair.confirm

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun BookingTopBarContent(state: RepairNowEstimation) {
    Text(state.displayDateTime, style = MaterialTheme.typography.titleMedium)
}
