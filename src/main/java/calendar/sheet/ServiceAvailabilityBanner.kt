package calendar.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.help.SpacingM
import app.help.SpacingS

/** The notice that the service is not available now: [message] and one action ([actionText]). */
@Composable
fun ServiceAvailabilityBanner(
    message: String,
    actionText: String,
    onActionClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier.fillMaxWidth()
            .background(MaterialTheme.colorScheme.secondaryContainer, RoundedCornerShape(SpacingS))
            .padding(SpacingM),
        verticalArrangement = Arrangement.spacedBy(SpacingS),
    ) {
        Text(message, style = MaterialTheme.typography.bodyMedium)
        TextButton(onClick = onActionClick) { Text(actionText) }
    }
}
