/*
 * Draws the drop-off banner's contents inside `BannerContent`. The experience type picks the text
 * set: moped or bike. The view model's state flow supplies the drop-off info, and the deadline
 * message appears only once that state is `Available`. Tapping the title calls `onDropoffBike`.
 * The dismiss button calls `onDismiss`, and the keep button runs the suspending `onKeepTheBike` in
 * a coroutine.
 */
package co.velratix.rider.common.banners

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.banners.DropOffBanner
import app.banners.DropOffBannerText
import app.home.banner.BannerContent
import app.resources2.StringResources
import app.ui.LabeledTextButton
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType
import kotlinx.coroutines.launch

/**
 * The home's drop-off banner for a member in cancellation: the title and the drop-off deadline
 * (DropOffBannerText for the bike, DropOffBanner for the moped) from the drop-off info. Tapping it
 * starts the drop-off; its buttons dismiss it or keep the vehicle (which aborts the cancellation).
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
    viewModel: DropOffInfoOverlayStateViewModel = viewModel(),
) = BannerContent {
    // The scope is bound to this composition, so a running keep-the-bike call is cancelled if the
    // banner leaves it.
    val scope = rememberCoroutineScope()
    // Each new state from the flow recomposes the banner; until it is `Available`, only the title
    // and buttons show.
    val state by viewModel.stateSourceFlow.collectAsState()
    // Only `Emoped` gets `DropOffBanner`; every other experience type falls back to the bike
    // texts.
    val texts = if (experienceType == ExperienceType.Emoped) DropOffBanner else DropOffBannerText
    Text(
        text = texts.titleText(),
        style = MaterialTheme.typography.titleMedium,
        modifier = Modifier.clickable { onDropoffBike() },
    )
    (state as? DropOffInfoOverlayState.Available)?.let { Text(texts.createBannerMessage(it.dropOffInfo)) }
    // Caller content is placed between the message and the button row.
    extraContent()
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        LabeledTextButton(text = stringResource(StringResources.general_dismiss), onClick = onDismiss)
        // `onKeepTheBike` suspends, so the click launches it rather than calling it directly.
        LabeledTextButton(text = texts.abortButtonText(), onClick = { scope.launch { onKeepTheBike() } })
    }
}
