/*
 * Holds the composables that bridge view model state and effects to screen callbacks.
 * FeedbackNotifications fires a callback when a pending id appears, and homeEffectsHandler
 * collects the effect flow through a HomeEffectsCollector.
 */
package app.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.home.banner.BannerText
import kotlinx.coroutines.flow.Flow

@Composable
internal fun FeedbackNotifications(
    pendingDeliveryFeedback: String?,
    onShowPendingDeliveryFeedback: (String) -> Unit,
    pendingRepairFeedback: String?,
    onShowPendingRepairFeedback: (String) -> Unit
) {
    // Keyed on the value, so the callback runs once per distinct id. It does not run again while
    // the same id stays pending, and it does nothing when the value is null.
    LaunchedEffect(pendingDeliveryFeedback) {
        pendingDeliveryFeedback?.let { onShowPendingDeliveryFeedback(it) }
    }
    LaunchedEffect(pendingRepairFeedback) {
        pendingRepairFeedback?.let { onShowPendingRepairFeedback(it) }
    }
}

@Composable
internal fun homeEffectsHandler(
    effects: Flow<FeedbackEffect>,
    onOpenEmailVerificationCodeView: (emailAddress: String) -> Unit,
    onErrorMessage: (BannerText.GenericTextOnly) -> Unit,
    onOpenGalbeNixForRepair: (repairId: String) -> Unit,
) {
    val context = LocalContext.current

    // The Unit key starts collection once for the composition's lifetime. Callbacks and context
    // passed on later recompositions are not picked up.
    LaunchedEffect(Unit) {
        effects.collect(
            HomeEffectsCollector(
                onOpenEmailVerificationCodeView,
                onErrorMessage,
                context,
                onOpenGalbeNixForRepair
            )
        )
    }
}
