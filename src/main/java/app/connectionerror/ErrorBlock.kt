package app.connectionerror

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.help.SpacingM
import app.theme.AppTheme

/**
 * The error form of [showInfoMessage]: the message on the secondary background, with a warning
 * icon in the error colour. A null message draws nothing.
 */
@Composable
fun showErrorBlock(message: String? = null, modifier: Modifier = Modifier) {
    val m = message ?: return
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(AppTheme.colors.backgroundSecondary, RoundedCornerShape(12))
            .padding(SpacingM)
    ) {
        Text(m, Modifier.weight(1f), color = AppTheme.colors.textPrimary, style = AppTheme.typography.body)
        Icon(
            painter = painterResource(app.R.drawable.ic_warning_32),
            contentDescription = null,
            tint = AppTheme.colors.error
        )
    }
}
