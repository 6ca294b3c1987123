/*
 * Holds fixed sample renderings of connectivity tip content: a centered no-rides header and four
 * ConnectivityTips calls. The four samples pair a ride count of 1 or 0 with one of two feature
 * sets. The first connects when the vehicle has power, has battery level on the vehicle only, and
 * has hot swap. The second connects when the vehicle is powered on, also has battery level over
 * the local connection, and has no hot swap. Each sample is an object with a composable invoke,
 * and the header is also exposed as a composable lambda.
 */
package delivery.exchange

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.help.RiderTheme
import app.permissions.VehicleFeatures
import app.resources2.StringResources
import app.runtime.stringResource

object ExchangePreviews {

    /**
     * Lambda wrapper, so the no-rides header can be passed where a composable function value is
     * expected.
     */
    val tipsPreviewContent = @Composable {
        NoRidesTipsContent()
    }

    object NoRidesTipsContent {
        @Composable
        operator fun invoke() {
            // Fills the width and applies large spacing on every side, so the centered header
            // wraps inside the padded area.
            Text(
                text = stringResource(StringResources.bike_home_connectivity_tips_no_rides_header),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = RiderTheme.SpacingL, vertical = RiderTheme.SpacingL),
                color = RiderTheme.colors().primaryText,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }

    object HasPowerTipPrimary {
        @Composable
        operator fun invoke() {
            // Primary samples pass rideCount 1 and secondary samples pass 0, each with the same
            // feature set as its counterpart, so every feature set is rendered with both counts.
            ConnectivityTips(
                rideCount = 1,
                vehicleFeatureState = VehicleFeatures.VehicleFeatureState.KnownPelleBexFeatures(
                    connectsWhen = VehicleFeatures.ConnectsWhen.VehicleHasPower,
                    batteryLevelAvailability = VehicleFeatures.BatteryLevelAvailability.OnVehicleOnly,
                    hotSwap = true
                )
            )
        }
    }

    object PoweredOnTipPrimary {
        @Composable
        operator fun invoke() {
            // Same count as HasPowerTipPrimary but with the powered-on feature set, so only the
            // feature state differs between the two.
            ConnectivityTips(
                rideCount = 1,
                vehicleFeatureState = VehicleFeatures.VehicleFeatureState.KnownPelleBexFeatures(
                    connectsWhen = VehicleFeatures.ConnectsWhen.VehicleIsPoweredOn,
                    batteryLevelAvailability = VehicleFeatures.BatteryLevelAvailability.OnVehicleAndThroughLocalConnection,
                    hotSwap = false
                )
            )
        }
    }

    object HasPowerTipSecondary {
        @Composable
        operator fun invoke() {
            ConnectivityTips(
                rideCount = 0,
                vehicleFeatureState = VehicleFeatures.VehicleFeatureState.KnownPelleBexFeatures(
                    connectsWhen = VehicleFeatures.ConnectsWhen.VehicleHasPower,
                    batteryLevelAvailability = VehicleFeatures.BatteryLevelAvailability.OnVehicleOnly,
                    hotSwap = true
                )
            )
        }
    }

    object PoweredOnTipSecondary {
        @Composable
        operator fun invoke() {
            ConnectivityTips(
                rideCount = 0,
                vehicleFeatureState = VehicleFeatures.VehicleFeatureState.KnownPelleBexFeatures(
                    connectsWhen = VehicleFeatures.ConnectsWhen.VehicleIsPoweredOn,
                    batteryLevelAvailability = VehicleFeatures.BatteryLevelAvailability.OnVehicleAndThroughLocalConnection,
                    hotSwap = false
                )
            )
        }
    }
}
