/*
 * Shows a fixed message above a full-width button and holds no state of its own; each tap calls
 * onSendFeedback.
 */
package feedback

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import strings.R as StringsR

/** Asks for product feedback; the button hands the sending on to onSendFeedback. */
@Composable
fun ProductFeedbackScreen(onSendFeedback: () -> Unit) {
    // The column spans the full width with 16dp of padding on every side, and the button fills
    // that padded width.
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(StringsR.string.rides_beta_feedback_message), style = MaterialTheme.typography.bodyLarge)
        Spacer(Modifier.height(16.dp))
        Button(onClick = onSendFeedback, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(StringsR.string.rides_beta_feedback_cta))
        }
    }
}
