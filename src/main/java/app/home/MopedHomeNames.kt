package app.home

import androidx.compose.runtime.Composable
import app.home.banner.BannerText
import kotlinx.coroutines.flow.Flow

// The home effects under the names the moped home calls them by.

/** The moped, under the name the insurance card reads it by. */
val HomeAvailability.VehicleAvailable.MopedAvailableState.vehicle get() = emopedVehicle

@Composable
internal fun HomeScreenEffectsHandler(
    effects: Flow<FeedbackEffect>,
    onOpenEmailVerificationCodeView: (emailAddress: String) -> Unit,
    onErrorMessage: (BannerText.GenericTextOnly) -> Unit,
    onOpenGalbeNixForRepair: (repairId: String) -> Unit,
) = homeEffectsHandler(effects, onOpenEmailVerificationCodeView, onErrorMessage, onOpenGalbeNixForRepair)

@Composable
internal fun PendingFeedbackEffectsHandler(
    pendingDeliveryFeedback: String?,
    onShowPendingDeliveryFeedback: (String) -> Unit,
    pendingRepairFeedback: String?,
    onShowPendingRepairFeedback: (String) -> Unit,
) = FeedbackNotifications(pendingDeliveryFeedback, onShowPendingDeliveryFeedback, pendingRepairFeedback, onShowPendingRepairFeedback)
