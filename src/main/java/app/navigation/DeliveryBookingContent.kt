/*
 * Reads the delivery booking arguments from the back stack entry and shows
 * RepairReadyExchangeInfoScreen with them. Confirm and cancel each pop the back stack through
 * their own callback objects.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import co.velratix.rider.AuthRepository
import exchange.RepairReadyExchangeInfoScreen
import navigation.backstack.AppNavController

class DeliveryBookingContent(
    private val backStackEntry: NavBackStackEntry,
    private val navigator: AppNavController,
) {
    @Composable
    operator fun invoke(customerExperience: AuthRepository.CustomerSession.CustomerExperience) {
        // The arguments bundle and its "address" string must both be present; if either is
        // missing, !! throws a NullPointerException.
        val bundle = backStackEntry.arguments!!
        val address = bundle.getString("address")!!
        // getBoolean returns false for any flag that is absent from the bundle.
        val hasNewFeatures = bundle.getBoolean("hasNewFeaturesInApp")
        val hasBatteryKeyAttached = bundle.getBoolean("hasBatteryKeyAttached")
        val hasULockDelivered = bundle.getBoolean("hasULockDelivered")
        val hasConnectivityViaHMI = bundle.getBoolean("hasConnectivityViaHMI")

        RepairReadyExchangeInfoScreen(
            onConfirm = TriggerSecondaryAction(navigator),
            onCancel = TriggerSecondaryActionTwo(navigator),
            address = address,
            hasBatteryKeyAttached = hasBatteryKeyAttached,
            hasULockDelivered = hasULockDelivered,
            hasConnectivityViaHMI = hasConnectivityViaHMI,
            hasNewFeatures = hasNewFeatures,
        )
    }
}
