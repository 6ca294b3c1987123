package co.velratix.rider.common.banners

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.home.banner.BannerContent
import app.resources2.StringResources
import app.ui.LabeledTextButton
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType
import kotlinx.coroutines.launch

/**
 * The home's drop-off banner for a member in cancellation: tapping it starts the drop-off; its
 * buttons dismiss it or keep the vehicle (which aborts the cancellation).
 */
@Composable
fun dropOffOverlay(
    experienceType: ExperienceType,
    onKeepTheBike: suspend () -> Unit,
    onDropoffBike: () -> Unit,
    onDismiss: () -> Unit,
    extraContent: @Composable () -> Unit,
    onSelectPreferredDropoffStation: () -> Unit,
    onSelectStationAndStartDropoff: () -> Unit,
    onContactUs: () -> Unit,
) = BannerContent {
    val scope = rememberCoroutineScope()
    val moped = experienceType == ExperienceType.Emoped
    Text(
        text = stringResource(if (moped) StringResources.banner_dropoff_moped_title else StringResources.banner_dropoff_title_bike),
        style = MaterialTheme.typography.titleMedium,
        modifier = Modifier.clickable { onDropoffBike() },
    )
    extraContent()
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        LabeledTextButton(text = stringResource(StringResources.general_dismiss), onClick = onDismiss)
        LabeledTextButton(
            text = stringResource(if (moped) StringResources.banner_dropoff_moped_abort_cta else StringResources.banner_dropoff_keep_bike),
            onClick = { scope.launch { onKeepTheBike() } },
        )
    }
}
