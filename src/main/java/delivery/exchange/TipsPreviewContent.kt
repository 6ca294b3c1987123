package delivery.exchange

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.help.RiderTheme
import app.resources2.StringResources
import app.runtime.stringResource

/**
 * The header of the connectivity tips before the first ride (variant 0 of [ConnectivityTips]):
 * the no-rides header, centred across the width (as ExchangePreviews' tipsPreviewContent shows it).
 */
@Composable
internal fun TipsPreviewContent() {
    Text(
        text = stringResource(StringResources.bike_home_connectivity_tips_no_rides_header),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = RiderTheme.SpacingL, vertical = RiderTheme.SpacingL),
        color = RiderTheme.colors().primaryText,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium
    )
}
