package app.battery

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.help.SpacingXS
import co.velratix.rider.R

/** The bike battery: its icon and the percentage left; a bike that has not reported one shows a dash. */
@Composable
fun BatteryIndicator(level: Int?) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(SpacingXS)) {
        Icon(painterResource(R.drawable.ic_battery_charged), contentDescription = null, modifier = Modifier.size(24.dp))
        Text(level?.let { "$it%" } ?: "–", style = MaterialTheme.typography.titleMedium)
    }
}
