package co.velratix.rider.more.subscription.yoursubscription

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.help.SpacingM
import app.ui.section.TextSection
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType
import co.velratix.rider.more.subscription.yoursubscription.YourSubscriptionViewModel.YourSubscriptionUiState.BalanceData
import co.velratix.rider.more.subscription.yoursubscription.YourSubscriptionViewModel.YourSubscriptionUiState.YourSubscriptionAction
import formatting.toLongDateString
import androidx.compose.ui.platform.LocalContext
import loading.loadingPlaceholder
import resources.R
import subscription.DropOffModels

// The your-subscription screen's own rows that YourSubscriptionKt names.

/** The plan at the top; while a cancellation with drop-off is pending, the day to return the vehicle. */
@Composable
internal fun SubscriptionSummary(
    dropOffInfo: DropOffModels.DropOffInfo?,
    experienceType: ExperienceType,
    action: YourSubscriptionAction,
    price: String,
    onClick: () -> Unit,
) {
    val text = if (dropOffInfo?.dropOffEnabled == true && action == YourSubscriptionAction.None) {
        stringResource(R.string.more_subscription_summary_cancelling, dropOffInfo.dropOffBeforeDate.toLongDateString(LocalContext.current))
    } else {
        stringResource(R.string.more_subscription_summary, price)
    }
    TextSection(Modifier.fillMaxWidth().clickable(onClick = onClick), content = { Text(text) })
}

/** The credit balance, when the subscription has one. */
@Composable
internal fun BalanceSection(balanceData: BalanceData?) = UpsellDetails(balanceData)

@Composable
private fun LinkRow(label: Int, onClick: () -> Unit, isLoading: Boolean) =
    TextSection(
        Modifier.fillMaxWidth().clickable(enabled = !isLoading, onClick = onClick),
        content = { Text(stringResource(label), Modifier.loadingPlaceholder(isLoading)) },
    )

/** Opens the payment portal. */
@Composable
internal fun ManagePaymentRow(onClick: () -> Unit, isLoading: Boolean) =
    LinkRow(R.string.more_subscription_manage_payment, onClick, isLoading)

/** Opens the credits portal to buy riding credits (the BuyDanceCredits flag shows it). */
@Composable
internal fun BuyCreditsRow(onClick: () -> Unit, isLoading: Boolean) =
    LinkRow(R.string.more_subscription_buy_credits, onClick, isLoading)

/** Undoes a pending cancellation. */
@Composable
internal fun ReactivateSubscriptionRow(onClick: () -> Unit, isLoading: Boolean) =
    LinkRow(R.string.more_subscription_reactivate, onClick, isLoading)

/** Opens the billing portal with the invoices. */
@Composable
internal fun InvoicesRow(onClick: () -> Unit, isLoading: Boolean) =
    LinkRow(R.string.more_subscription_invoices, onClick, isLoading)

/**
 * Starts the cancellation flow. Shown only while cancelling is offered (CancellationSurvey) or
 * being loaded (CancelSubmitting, disabled); a pending cancellation shows no button.
 */
@Composable
internal fun CancelSubscriptionButton(action: YourSubscriptionAction, price: String, onClick: () -> Unit, isLoading: Boolean) {
    if (action != YourSubscriptionAction.CancellationSurvey && action != YourSubscriptionAction.CancelSubmitting) return
    OutlinedButton(
        onClick = onClick,
        enabled = !isLoading && action == YourSubscriptionAction.CancellationSurvey,
        modifier = Modifier.fillMaxWidth().padding(horizontal = SpacingM),
    ) { Text(stringResource(R.string.more_subscription_cancel)) }
}
