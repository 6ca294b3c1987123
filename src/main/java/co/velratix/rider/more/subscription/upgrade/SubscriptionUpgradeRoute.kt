package co.velratix.rider.more.subscription.upgrade

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import app.subscription.ui.LoadingSkeleton
import app.subscription.ui.UpgradeErrorContent
import upgrade.ui.SubscriptionErrors

/**
 * The MoreSubscriptionOffers route: loading skeleton, the offers, or why they could not be loaded.
 * Once the subscription is switched, [onUpgrade] runs; a refused switch shows the server's message.
 */
@Composable
fun SubscriptionUpgradeScreen(
    onDismiss: () -> Unit,
    onUpgrade: () -> Unit,
    viewModel: SubscriptionOffersViewModel = hiltViewModel(),
) {
    val state by viewModel.uiState.collectAsState()
    val offerTaken by viewModel.offerTaken.collectAsState()
    val errorMessage by viewModel.errorMessage.collectAsState()
    LaunchedEffect(offerTaken) { if (offerTaken) onUpgrade() }
    when (val shown = state) {
        SubscriptionOffersUiState.Empty -> LoadingSkeleton(onNavigateUp = onDismiss)
        is SubscriptionOffersUiState.Error -> UpgradeErrorContent(shown, onRetry = viewModel::retry, onNavigateUp = onDismiss)
        is SubscriptionOffersUiState.UiStateData -> app.subscription.ui.SubscriptionUpgradeScreen(
            state = shown,
            onSelectOffer = { viewModel.onEvent(UpgradeEvent.SelectOffer(it)) },
            onNavigateUp = onDismiss,
            onConfirmChange = viewModel::takeOffer,
        )
    }
    // An empty message stands for a failed request without the server's own text.
    SubscriptionErrors.showSubscriptionError(
        error = errorMessage?.let { if (it.isEmpty()) UpgradeScreenState.UpgradeError.Server else UpgradeScreenState.UpgradeError.Message(it) },
        onDismiss = { viewModel.onEvent(UpgradeEvent.Dismiss.INSTANCE) },
    )
}
