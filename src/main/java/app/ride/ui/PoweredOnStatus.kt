/*
 * Shows ConnectivityTips in a padded Box for a vehicle that connects when powered on, has battery
 * level on the vehicle and over a local connection, and gets no location from the API.
 */
package app.ride.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.h_2
import androidx.compose.material3.f2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.help.SpacingMedium
import app.help.SpacingXS
import app.permissions.VehicleFeatures
import delivery.exchange.ConnectivityTips

class PoweredOnStatus(private val index: Int) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val baseModifier: Modifier = h_2.f(f2_2.b(9))
        // f_2.g takes the base modifier plus SpacingMedium and SpacingXS, the same pair
        // RideItemContent passes to padding.
        val paddedModifier: Modifier = f_2.g(baseModifier, SpacingMedium, SpacingXS)
        Box(modifier = paddedModifier) {
            // The index goes through as delivered; the feature state is fixed, so every instance
            // shows the same vehicle capabilities.
            ConnectivityTips(
                delivered = index,
                vehicleFeatureState = VehicleFeatures.VehicleFeatureState.KnownPelleBexFeatures(
                    connectsWhen = VehicleFeatures.ConnectsWhen.VehicleIsPoweredOn,
                    batteryLevelAvailability = VehicleFeatures.BatteryLevelAvailability.OnVehicleAndThroughLocalConnection,
                    locationReportingFromApi = false
                )
            )
        }
    }
}
