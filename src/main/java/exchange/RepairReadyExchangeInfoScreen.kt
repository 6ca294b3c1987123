package exchange

import androidx.compose.runtime.Composable
import app.repair.exchange.RepairReadyExchangeInfo

/**
 * The exchange information screen under the name and parameter names DeliveryBookingContent calls it by:
 * the ULock flag shows the frame-lock section, the new-features flag the new-features section.
 */
@Composable
fun RepairReadyExchangeInfoScreen(
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    address: String,
    hasBatteryKeyAttached: Boolean,
    hasULockDelivered: Boolean,
    hasConnectivityViaHMI: Boolean,
    hasNewFeatures: Boolean,
) = RepairReadyExchangeInfo.ConfirmScreen(
    onConfirm, onCancel, address, hasBatteryKeyAttached, hasULockDelivered, hasConnectivityViaHMI, hasNewFeatures,
)
