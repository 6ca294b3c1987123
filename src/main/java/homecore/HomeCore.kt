/*
 * Gives the bike home two effect composables that pass every argument, in order, to the home
 * effects handler and to the feedback notifications, adding no logic of their own.
 */
package homecore

import androidx.compose.runtime.Composable
import app.home.FeedbackEffect
import app.home.FeedbackNotifications
import app.home.banner.BannerText
import app.home.homeEffectsHandler
import kotlinx.coroutines.flow.Flow

// The home effects under the names the bike home calls them by.

@Composable
fun HomeEventsEffect(
    events: Flow<FeedbackEffect>,
    onOpenEmailVerificationCodeView: (emailAddress: String) -> Unit,
    onErrorMessage: (BannerText.GenericTextOnly) -> Unit,
    onOpenGalbeNixForRepair: (repairId: String) -> Unit,
) = homeEffectsHandler(events, onOpenEmailVerificationCodeView, onErrorMessage, onOpenGalbeNixForRepair)

/**
 * The pending delivery and repair feedback values are passed on unchanged, null included, with
 * their callbacks.
 */
@Composable
fun PendingFeedbackEffect(
    pendingDeliveryFeedback: String?,
    onShowPendingDeliveryFeedback: (String) -> Unit,
    pendingRepairFeedback: String?,
    onShowPendingRepairFeedback: (String) -> Unit,
) = FeedbackNotifications(pendingDeliveryFeedback, onShowPendingDeliveryFeedback, pendingRepairFeedback, onShowPendingRepairFeedback)
