package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.help.SpacingM
import app.subscription2.showNextInvoiceAmount
import app.subscription2.showNextInvoiceDate
import app.subscription2.showOptionalAmount
import app.subscription2.showPaymentMethod
import app.subscription2.showRenewalDate
import app.subscription2.showSettingsTopBar
import app.subscription2.showSubscriptionStatus
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType
import co.velratix.rider.more.subscription.yoursubscription.YourSubscriptionViewModel
import formatting.toLongDateString
import java.time.ZonedDateTime
import resources.R
import subscription.DropOffModels

// The rows of the your-subscription screen under the names it imports; each is the settings row
// of app.subscription2 that shows the same value (placeholder while loading).

@Composable
fun StatusRow(status: Int, isLoading: Boolean) = showSubscriptionStatus(status, isLoading)

@Composable
fun StartDateRow(date: ZonedDateTime, isLoading: Boolean) = showNextInvoiceDate(date, isLoading)

@Composable
fun EndDateRow(date: ZonedDateTime?, isLoading: Boolean) = showRenewalDate(date, isLoading)

@Composable
fun PriceRow(price: String, isLoading: Boolean) = showNextInvoiceAmount(price, isLoading)

@Composable
fun PriceCycleRow(cycle: Int?, isLoading: Boolean) = showOptionalAmount(cycle, isLoading)

@Composable
fun PaymentProviderRow(provider: String, isLoading: Boolean) = showPaymentMethod(provider, isLoading)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SubscriptionTopBar(scrollBehavior: TopAppBarScrollBehavior, onNavigateUp: () -> Unit) =
    showSettingsTopBar(scrollBehavior, onNavigateUp)

/**
 * While the subscription is being cancelled with a drop-off pending: the last day to return the
 * vehicle, and the ways on (drop off now, choose a station, contact us, or undo the cancellation).
 */
@Composable
fun DropOffBanner(
    experienceType: ExperienceType,
    dropOffInfo: DropOffModels.DropOffInfo?,
    model: YourSubscriptionViewModel,
    onDropOffNow: () -> Unit,
    onSelectPreferredDropoffStation: () -> Unit,
    onSelectStationAndStartDropoff: () -> Unit,
    onShowContactUs: () -> Unit,
) {
    if (dropOffInfo == null || !dropOffInfo.dropOffEnabled) return
    val context = LocalContext.current
    Column(Modifier.fillMaxWidth().padding(horizontal = SpacingM)) {
        Text(stringResource(R.string.more_subscription_summary_cancelling, dropOffInfo.dropOffBeforeDate.toLongDateString(context)))
        TextButton(onClick = onDropOffNow) { Text(stringResource(R.string.more_subscription_drop_off_now)) }
        // Bikes are returned at a station the rider picks; mopeds at the preferred station.
        TextButton(
            onClick = if (experienceType == ExperienceType.Emoped) onSelectPreferredDropoffStation else onSelectStationAndStartDropoff,
        ) { Text(stringResource(R.string.more_subscription_drop_off_choose_station)) }
        TextButton(onClick = onShowContactUs) { Text(stringResource(R.string.more_subscription_contact_us)) }
        TextButton(onClick = { model.onReactivateClicked(context) }) { Text(stringResource(R.string.more_subscription_reactivate)) }
    }
}
